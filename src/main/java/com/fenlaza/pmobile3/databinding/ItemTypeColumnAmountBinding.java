/*
 * Wraps the item_type_column_amount layout: a LinearLayout root and three sort text views. inflate
 * creates the view and delegates to bind, which resolves tvChangeSort, tvNameSort and tvPriceSort
 * in that order and throws, naming the first one missing. ItemTypeNameIndicesBinding also calls
 * this bind to wrap its included header, so renaming or removing these ids breaks that caller as
 * well.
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

public final class ItemTypeColumnAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llContentHeader;

  @NonNull
  public final TextView tvChangeSort;

  @NonNull
  public final TextView tvNameSort;

  @NonNull
  public final TextView tvPriceSort;

  private ItemTypeColumnAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentHeader, @NonNull TextView tvChangeSort,
      @NonNull TextView tvNameSort, @NonNull TextView tvPriceSort) {
    this.rootView = rootView;
    this.llContentHeader = llContentHeader;
    this.tvChangeSort = tvChangeSort;
    this.tvNameSort = tvNameSort;
    this.tvPriceSort = tvPriceSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeColumnAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeColumnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_column_amount, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeColumnAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root itself serves as the header, so this cast throws ClassCastException before any
      // child lookup if the root is not a LinearLayout.
      LinearLayout llContentHeader = (LinearLayout) rootView;

      id = R.id.tvChangeSort;
      TextView tvChangeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSort == null) {
        break missingId;
      }

      id = R.id.tvNameSort;
      TextView tvNameSort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSort == null) {
        break missingId;
      }

      id = R.id.tvPriceSort;
      TextView tvPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSort == null) {
        break missingId;
      }

      return new ItemTypeColumnAmountBinding((LinearLayout) rootView, llContentHeader,
          tvChangeSort, tvNameSort, tvPriceSort);
    }
    // Reached only by a break, so id is the first missing id. If tvChangeSort exists but
    // tvNameSort does not, the message names tvNameSort and tvPriceSort is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
