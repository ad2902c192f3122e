/*
 * Binds an inflated stock market item whose root is a LinearLayout holding a favourite image and a
 * company text view. Both inflate overloads end in bind, which finds the two children by ID in
 * order. It builds the binding only if both exist, and otherwise throws with the resource name of
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemStockMartketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final TextView tvCompany;

  private ItemStockMartketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFavorite, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockMartketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockMartketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; it is
    // attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_martket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockMartketBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found.
    int id;
    // If ivFavorite is missing, the block exits at once and tvCompany is never searched, so the
    // error names ivFavorite.
    missingId: {
      id = au.com.poems.b2b.R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException when the layout's root is
      // another type.
      return new ItemStockMartketBinding((LinearLayout) rootView, ivFavorite, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
