/*
 * Holds typed references to the item_my_portfolio_product layout: a ConstraintLayout root and
 * eight descendants, namely a card, an image, an inner ConstraintLayout, three text views and two
 * plain views. Both inflate overloads end in bind, and bind can also be called directly on a tree
 * that already exists. bind looks up each ID in a fixed order and throws on the first one that is
 * absent, so a returned instance has every field set. Every field is final and is set once in the
 * private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMyPortfolioProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView imgNavigateProduct;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewMargin;

  /**
   * Private, so that instances come only from bind, which has already checked that all eight views
   * are present.
   */
  private ItemMyPortfolioProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProduct, @NonNull ImageView imgNavigateProduct,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvPercent,
      @NonNull TextView tvPrice, @NonNull TextView tvProduct, @NonNull View viewIndicator,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.imgNavigateProduct = imgNavigateProduct;
    this.layoutContent = layoutContent;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.viewIndicator = viewIndicator;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPortfolioProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPortfolioProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent's
    // layout params still apply and the one attachment happens in the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_portfolio_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPortfolioProductBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null breaks out to the throw below, and id still
    // holds the ID that failed. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.cvProduct;
      CardView cvProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.imgNavigateProduct;
      ImageView imgNavigateProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigateProduct == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMyPortfolioProductBinding((ConstraintLayout) rootView, cvProduct,
          imgNavigateProduct, layoutContent, tvPercent, tvPrice, tvProduct, viewIndicator,
          viewMargin);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, a missing
    // tvPrice gives a message ending in ":id/tvPrice", which names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
