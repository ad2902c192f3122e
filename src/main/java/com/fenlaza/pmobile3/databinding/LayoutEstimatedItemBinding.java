/*
 * Binds an estimated-item row, a ConstraintLayout with three TextViews for a name, a price and a
 * gross currency. The inflate overloads inflate the row and pass its root to bind. bind finds the
 * three text views in order and returns the holder, or throws naming the first missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutEstimatedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEstimatedName;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvGrossCurrency;

  /**
   * Only bind calls this, after all three views are found.
   */
  private LayoutEstimatedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEstimatedName, @NonNull TextView tvEstimatedPrice,
      @NonNull TextView tvGrossCurrency) {
    this.rootView = rootView;
    this.tvEstimatedName = tvEstimatedName;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvGrossCurrency = tvGrossCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row's own view, which is what bind needs. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_estimated_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimatedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If tvEstimatedName is found but tvEstimatedPrice is not, the break leaves id as
    // R.id.tvEstimatedPrice and tvGrossCurrency is never checked.
    missingId: {
      id = R.id.tvEstimatedName;
      TextView tvEstimatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedName == null) {
        break missingId;
      }

      id = R.id.tvEstimatedPrice;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tvGrossCurrency;
      TextView tvGrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossCurrency == null) {
        break missingId;
      }

      // The cast fails if the row's root is not a ConstraintLayout.
      return new LayoutEstimatedItemBinding((ConstraintLayout) rootView, tvEstimatedName,
          tvEstimatedPrice, tvGrossCurrency);
    }
    // The name comes from the resources of the root view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
