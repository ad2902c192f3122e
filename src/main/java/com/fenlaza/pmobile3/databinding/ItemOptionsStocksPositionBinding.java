/*
 * Binds five text fields of a stock position row whose root is a LinearLayout, resolving each by
 * ID once. inflate creates the view from its layout resource and delegates to bind, which can also
 * take a view built elsewhere. bind returns a binding only when all five children are found, so
 * every public field is non-null; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class ItemOptionsStocksPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContract1;

  @NonNull
  public final TextView tvContract2;

  @NonNull
  public final TextView tvContract3;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvUncoveredQty;

  /**
   * Private, so the only source of instances is bind after all five lookups succeed.
   */
  private ItemOptionsStocksPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContract1, @NonNull TextView tvContract2, @NonNull TextView tvContract3,
      @NonNull TextView tvStockPrice, @NonNull TextView tvUncoveredQty) {
    this.rootView = rootView;
    this.tvContract1 = tvContract1;
    this.tvContract2 = tvContract2;
    this.tvContract3 = tvContract3;
    this.tvStockPrice = tvStockPrice;
    this.tvUncoveredQty = tvUncoveredQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsStocksPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the row's XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsStocksPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row rather than the parent, and the row is attached only when
    // asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_options_stocks_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsStocksPositionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups are scoped to this row's descendants, so IDs such as tvContract1 that other layouts
    // also use cannot match views outside it. Example: if tvStockPrice is missing, the three
    // contract fields are found, id is left as R.id.tvStockPrice, and that name is reported.
    missingId: {
      id = R.id.tvContract1;
      TextView tvContract1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract1 == null) {
        break missingId;
      }

      id = R.id.tvContract2;
      TextView tvContract2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract2 == null) {
        break missingId;
      }

      id = R.id.tvContract3;
      TextView tvContract3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract3 == null) {
        break missingId;
      }

      id = R.id.tvStockPrice;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tvUncoveredQty;
      TextView tvUncoveredQty = ViewBindings.findChildViewById(rootView, id);
      if (tvUncoveredQty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemOptionsStocksPositionBinding((LinearLayout) rootView, tvContract1, tvContract2,
          tvContract3, tvStockPrice, tvUncoveredQty);
    }
    // The message carries the full package:type/entry name, such as one ending in
    // ":id/tvStockPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
