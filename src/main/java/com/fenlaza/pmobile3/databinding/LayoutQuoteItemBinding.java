/*
 * Binds the quote item layout: inflate builds layout_quote_item, and bind collects six text views
 * under a LinearLayout root into final fields, throwing if any is absent. The views form three
 * pairs, a Counter view and a ValueCounter view for each of BVolK, SVolK and Volume. Callers fill
 * them through the public fields after getting a binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutQuoteItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts rootView to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBVolKCounter;

  /**
   * Each ValueCounter field is its own required view, distinct from the Counter view with the same
   * prefix, and both must exist in the layout.
   */
  @NonNull
  public final TextView tvBVolKValueCounter;

  @NonNull
  public final TextView tvSVolKCounter;

  @NonNull
  public final TextView tvSVolKValueCounter;

  @NonNull
  public final TextView tvVolumeCounter;

  @NonNull
  public final TextView tvVolumeValueCounter;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private LayoutQuoteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBVolKCounter,
      @NonNull TextView tvBVolKValueCounter, @NonNull TextView tvSVolKCounter,
      @NonNull TextView tvSVolKValueCounter, @NonNull TextView tvVolumeCounter,
      @NonNull TextView tvVolumeValueCounter) {
    this.rootView = rootView;
    this.tvBVolKCounter = tvBVolKCounter;
    this.tvBVolKValueCounter = tvBVolKValueCounter;
    this.tvSVolKCounter = tvSVolKCounter;
    this.tvSVolKValueCounter = tvSVolKValueCounter;
    this.tvVolumeCounter = tvVolumeCounter;
    this.tvVolumeValueCounter = tvVolumeValueCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuoteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out past the return. id then names the view that was missing, and the
    // views after it are never searched.
    missingId: {
      id = R.id.tvBVolKCounter;
      TextView tvBVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKCounter == null) {
        break missingId;
      }

      id = R.id.tvBVolKValueCounter;
      TextView tvBVolKValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKValueCounter == null) {
        break missingId;
      }

      id = R.id.tvSVolKCounter;
      TextView tvSVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSVolKCounter == null) {
        break missingId;
      }

      id = R.id.tvSVolKValueCounter;
      TextView tvSVolKValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSVolKValueCounter == null) {
        break missingId;
      }

      id = R.id.tvVolumeCounter;
      TextView tvVolumeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeCounter == null) {
        break missingId;
      }

      id = R.id.tvVolumeValueCounter;
      TextView tvVolumeValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValueCounter == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new LayoutQuoteItemBinding((LinearLayout) rootView, tvBVolKCounter,
          tvBVolKValueCounter, tvSVolKCounter, tvSVolKValueCounter, tvVolumeCounter,
          tvVolumeValueCounter);
    }
    // Resolves the id to its resource name for the message, for example an id entry name such as
    // tvVolumeCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
