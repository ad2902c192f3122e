/*
 * Wraps one inflated item_options_stocks_transfer row, a LinearLayout holding a radio button and
 * four text views, so callers reach those views through final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which finds each required child by id and builds the object,
 * or throws naming the first id it could not find. A caller can also skip inflation and call bind
 * on a view it already holds, as long as that view is the root of this layout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOptionsStocksTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ivCheckBox;

  @NonNull
  public final TextView tvContract1;

  @NonNull
  public final TextView tvContract2;

  @NonNull
  public final TextView tvContract3;

  @NonNull
  public final TextView tvStockAccountQty;

  /**
   * Private so that only bind creates instances, which means every field holds a view that bind
   * found non-null.
   */
  private ItemOptionsStocksTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ivCheckBox, @NonNull TextView tvContract1,
      @NonNull TextView tvContract2, @NonNull TextView tvContract3,
      @NonNull TextView tvStockAccountQty) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvContract1 = tvContract1;
    this.tvContract2 = tvContract2;
    this.tvContract3 = tvContract3;
    this.tvStockAccountQty = tvStockAccountQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsStocksTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it;
   * attaching is done separately with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemOptionsStocksTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_options_stocks_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsStocksTransferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and break leaves the block,
    // the message below names that view.
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      RadioButton ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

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

      id = R.id.tvStockAccountQty;
      TextView tvStockAccountQty = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAccountQty == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemOptionsStocksTransferBinding((LinearLayout) rootView, ivCheckBox, tvContract1,
          tvContract2, tvContract3, tvStockAccountQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
