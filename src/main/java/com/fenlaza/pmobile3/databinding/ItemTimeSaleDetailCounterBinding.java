/*
 * Binds the item_time_sale_detail_counter layout, whose LinearLayout root is exposed both through
 * getRoot() and as llContainerTimeAndSale, together with four TextViews for price, time, trade
 * side and type. inflate builds the view tree and calls bind. bind casts the root, looks up the
 * four TextViews by id in that order and throws on the first one it cannot find. A built instance
 * therefore holds five non-null view fields that point to four distinct children plus the root.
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

public final class ItemTimeSaleDetailCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not a child, so anything changed through it also shows
   * through getRoot().
   */
  @NonNull
  public final LinearLayout llContainerTimeAndSale;

  @NonNull
  public final TextView tvPriceTimeAndSalesItem;

  @NonNull
  public final TextView tvTimeTimeAndSalesItem;

  @NonNull
  public final TextView tvTradeSideTimeAndSalesItem;

  @NonNull
  public final TextView tvTypeTimeAndSalesItem;

  private ItemTimeSaleDetailCounterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerTimeAndSale, @NonNull TextView tvPriceTimeAndSalesItem,
      @NonNull TextView tvTimeTimeAndSalesItem, @NonNull TextView tvTradeSideTimeAndSalesItem,
      @NonNull TextView tvTypeTimeAndSalesItem) {
    this.rootView = rootView;
    this.llContainerTimeAndSale = llContainerTimeAndSale;
    this.tvPriceTimeAndSalesItem = tvPriceTimeAndSalesItem;
    this.tvTimeTimeAndSalesItem = tvTimeTimeAndSalesItem;
    this.tvTradeSideTimeAndSalesItem = tvTradeSideTimeAndSalesItem;
    this.tvTypeTimeAndSalesItem = tvTypeTimeAndSalesItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSaleDetailCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSaleDetailCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_sale_detail_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSaleDetailCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so breaking out of this block leaves id pointing at the
    // missing view for the exception below.
    missingId: {
      // The root doubles as the container view; this cast comes before any id check, so a root of
      // the wrong type fails with ClassCastException first.
      LinearLayout llContainerTimeAndSale = (LinearLayout) rootView;

      id = R.id.tvPriceTimeAndSalesItem;
      TextView tvPriceTimeAndSalesItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTimeAndSalesItem == null) {
        break missingId;
      }

      id = R.id.tvTimeTimeAndSalesItem;
      TextView tvTimeTimeAndSalesItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTimeAndSalesItem == null) {
        break missingId;
      }

      id = R.id.tvTradeSideTimeAndSalesItem;
      TextView tvTradeSideTimeAndSalesItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSideTimeAndSalesItem == null) {
        break missingId;
      }

      id = R.id.tvTypeTimeAndSalesItem;
      TextView tvTypeTimeAndSalesItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTimeAndSalesItem == null) {
        break missingId;
      }

      return new ItemTimeSaleDetailCounterBinding((LinearLayout) rootView, llContainerTimeAndSale,
          tvPriceTimeAndSalesItem, tvTimeTimeAndSalesItem, tvTradeSideTimeAndSalesItem,
          tvTypeTimeAndSalesItem);
    }
    // Reached only through a break, which means one of the four TextViews was absent beneath the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
