/*
 * Binds an inflated stock indices item rooted in a ConstraintLayout, holding typed references to a
 * favourite icon, a content LinearLayout and four text views. Either inflate overload produces the
 * root and passes it to bind, which fetches the six children by ID one after another. A binding is
 * returned only when all six are present. The first absent child ends the search, and bind throws
 * with that child's resource name. The root is cast to ConstraintLayout only after every lookup
 * has succeeded.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemStockIndicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavoriteMarketIndices;

  @NonNull
  public final LinearLayout llContentItem;

  @NonNull
  public final TextView tvChangeIndicesUS;

  @NonNull
  public final TextView tvNameIndicesUS;

  @NonNull
  public final TextView tvNameStockIndicesLand;

  @NonNull
  public final TextView tvPriceIndicesUS;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null before
   * calling it.
   */
  private ItemStockIndicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFavoriteMarketIndices, @NonNull LinearLayout llContentItem,
      @NonNull TextView tvChangeIndicesUS, @NonNull TextView tvNameIndicesUS,
      @NonNull TextView tvNameStockIndicesLand, @NonNull TextView tvPriceIndicesUS) {
    this.rootView = rootView;
    this.ivFavoriteMarketIndices = ivFavoriteMarketIndices;
    this.llContentItem = llContentItem;
    this.tvChangeIndicesUS = tvChangeIndicesUS;
    this.tvNameIndicesUS = tvNameIndicesUS;
    this.tvNameStockIndicesLand = tvNameStockIndicesLand;
    this.tvPriceIndicesUS = tvPriceIndicesUS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below does that only when attachToParent is true, and a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_indices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockIndicesBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found.
    int id;
    // The order of these lookups decides which ID is reported: if both tvNameIndicesUS and
    // tvPriceIndicesUS are absent, id is left at tvNameIndicesUS because the break happens there
    // first.
    missingId: {
      id = R.id.ivFavoriteMarketIndices;
      AppCompatImageView ivFavoriteMarketIndices = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteMarketIndices == null) {
        break missingId;
      }

      id = R.id.llContentItem;
      LinearLayout llContentItem = ViewBindings.findChildViewById(rootView, id);
      if (llContentItem == null) {
        break missingId;
      }

      id = R.id.tvChangeIndicesUS;
      TextView tvChangeIndicesUS = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIndicesUS == null) {
        break missingId;
      }

      id = R.id.tvNameIndicesUS;
      TextView tvNameIndicesUS = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicesUS == null) {
        break missingId;
      }

      id = R.id.tvNameStockIndicesLand;
      TextView tvNameStockIndicesLand = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStockIndicesLand == null) {
        break missingId;
      }

      id = R.id.tvPriceIndicesUS;
      TextView tvPriceIndicesUS = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIndicesUS == null) {
        break missingId;
      }

      return new ItemStockIndicesBinding((ConstraintLayout) rootView, ivFavoriteMarketIndices,
          llContentItem, tvChangeIndicesUS, tvNameIndicesUS, tvNameStockIndicesLand,
          tvPriceIndicesUS);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
