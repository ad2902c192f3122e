/*
 * Exposes the card, percent text and product text of the item_product_portfolio layout, rooted in
 * a ConstraintLayout, as final typed fields on one holder. Callers either inflate through one of
 * the two inflate methods or pass an existing view to bind. Both routes end in bind, which
 * verifies all three children before building the holder.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemProductPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProduct;

  private ItemProductPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProduct, @NonNull TextView tvPercent, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.tvPercent = tvPercent;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root's layout attributes get no
    // parent-derived layout params and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPortfolioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left early on the first missing child and falls through to the exception below,
    // while a complete set of children returns from inside it.
    missingId: {
      id = R.id.cvProduct;
      CardView cvProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout, or this cast throws.
      return new ItemProductPortfolioBinding((ConstraintLayout) rootView, cvProduct, tvPercent,
          tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
