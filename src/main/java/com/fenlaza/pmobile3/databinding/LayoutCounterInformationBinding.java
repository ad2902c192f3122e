/*
 * Holds typed references to the views of R.layout.layout_counter_information, so callers can reach
 * them without calling findViewById. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by ID in a fixed order, wraps the two nested layouts
 * in their own binding objects, and passes everything to the private constructor. A binding
 * therefore exists only when every listed view was found. Otherwise bind throws a
 * NullPointerException that names the first missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCounterInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBidCounter;

  @NonNull
  public final LinearLayout layoutChangeCounter;

  /**
   * Holds the binding for the nested layout found under R.id.layoutCounterLine, not the view
   * itself. The nested views are reached through this object, and that layout's root through its
   * getRoot.
   */
  @NonNull
  public final LayoutLineProgressBinding layoutCounterLine;

  @NonNull
  public final LayoutQuoteItemBinding layoutQuoteCounter;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvAskCounter;

  @NonNull
  public final TextView tvAskValueCounter;

  @NonNull
  public final TextView tvBidCounter;

  @NonNull
  public final TextView tvBidValueCounter;

  @NonNull
  public final TextView tvChangeCounter;

  @NonNull
  public final TextView tvChangePercentCounter;

  @NonNull
  public final TextView tvLastDoneCounter;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutCounterInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBidCounter, @NonNull LinearLayout layoutChangeCounter,
      @NonNull LayoutLineProgressBinding layoutCounterLine,
      @NonNull LayoutQuoteItemBinding layoutQuoteCounter, @NonNull LinearLayout linearLayout6,
      @NonNull TextView tvAskCounter, @NonNull TextView tvAskValueCounter,
      @NonNull TextView tvBidCounter, @NonNull TextView tvBidValueCounter,
      @NonNull TextView tvChangeCounter, @NonNull TextView tvChangePercentCounter,
      @NonNull TextView tvLastDoneCounter) {
    this.rootView = rootView;
    this.layoutBidCounter = layoutBidCounter;
    this.layoutChangeCounter = layoutChangeCounter;
    this.layoutCounterLine = layoutCounterLine;
    this.layoutQuoteCounter = layoutQuoteCounter;
    this.linearLayout6 = linearLayout6;
    this.tvAskCounter = tvAskCounter;
    this.tvAskValueCounter = tvAskValueCounter;
    this.tvBidCounter = tvBidCounter;
    this.tvBidValueCounter = tvBidValueCounter;
    this.tvChangeCounter = tvChangeCounter;
    this.tvChangePercentCounter = tvChangePercentCounter;
    this.tvLastDoneCounter = tvLastDoneCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutCounterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always with
    // attach false. Attaching here would make inflate return parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.layout_counter_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounterInformationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break this holds exactly the ID that was
    // not found. For example, if both tvAskCounter and tvBidCounter are absent, tvAskCounter is
    // checked first and is the one reported.
    int id;
    missingId: {
      id = R.id.layoutBidCounter;
      // findChildViewById searches the views below rootView. A null result leaves the labeled
      // block and jumps to the error path after it.
      LinearLayout layoutBidCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutBidCounter == null) {
        break missingId;
      }

      id = R.id.layoutChangeCounter;
      LinearLayout layoutChangeCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCounter == null) {
        break missingId;
      }

      id = R.id.layoutCounterLine;
      View layoutCounterLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterLine == null) {
        break missingId;
      }
      // The included view is passed to LayoutLineProgressBinding.bind at once, so whatever that
      // call does happens before the remaining IDs are looked up.
      LayoutLineProgressBinding binding_layoutCounterLine = LayoutLineProgressBinding.bind(layoutCounterLine);

      id = R.id.layoutQuoteCounter;
      View layoutQuoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteCounter == null) {
        break missingId;
      }
      LayoutQuoteItemBinding binding_layoutQuoteCounter = LayoutQuoteItemBinding.bind(layoutQuoteCounter);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvAskCounter;
      TextView tvAskCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCounter == null) {
        break missingId;
      }

      id = R.id.tvAskValueCounter;
      TextView tvAskValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAskValueCounter == null) {
        break missingId;
      }

      id = R.id.tvBidCounter;
      TextView tvBidCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCounter == null) {
        break missingId;
      }

      id = R.id.tvBidValueCounter;
      TextView tvBidValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBidValueCounter == null) {
        break missingId;
      }

      id = R.id.tvChangeCounter;
      TextView tvChangeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCounter == null) {
        break missingId;
      }

      id = R.id.tvChangePercentCounter;
      TextView tvChangePercentCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentCounter == null) {
        break missingId;
      }

      id = R.id.tvLastDoneCounter;
      TextView tvLastDoneCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDoneCounter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new LayoutCounterInformationBinding((ConstraintLayout) rootView, layoutBidCounter,
          layoutChangeCounter, binding_layoutCounterLine, binding_layoutQuoteCounter, linearLayout6,
          tvAskCounter, tvAskValueCounter, tvBidCounter, tvBidValueCounter, tvChangeCounter,
          tvChangePercentCounter, tvLastDoneCounter);
    }
    // Turns the numeric ID into its resource name for the message. Nothing is retried, so one
    // missing view makes the whole bind fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
