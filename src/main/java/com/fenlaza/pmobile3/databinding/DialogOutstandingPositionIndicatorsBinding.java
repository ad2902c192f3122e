/*
 * Wraps the dialog_outstanding_position_indicators layout: a LinearLayout root holding a list, a
 * card and three text views. inflate creates the tree and passes its root to bind, which checks
 * the five IDs in order and returns a binding only when all are present; otherwise it throws with
 * the first missing view's name. Fields are final and set once.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogOutstandingPositionIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a bare RecyclerView; any adapter must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final CardView scrollIndicator;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOutstandingPositionIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIndicator, @NonNull CardView scrollIndicator,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvIndicator,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.scrollIndicator = scrollIndicator;
    this.tvDescription = tvDescription;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutstandingPositionIndicatorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root has no container LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutstandingPositionIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_outstanding_position_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutstandingPositionIndicatorsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID set for the error message.
    int id;
    // The first absent ID stops the search: if rv_indicator exists but scroll_indicator does not,
    // the message names scroll_indicator and the text views are never searched.
    missingId: {
      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_indicator;
      CardView scrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogOutstandingPositionIndicatorsBinding((LinearLayout) rootView, rvIndicator,
          scrollIndicator, tvDescription, tvIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
