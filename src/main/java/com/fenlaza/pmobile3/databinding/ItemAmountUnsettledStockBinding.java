/*
 * Binds the item_amount_unsettled_stock layout: a LinearLayoutCompat root with a CardView and five
 * TextViews, where tvSettleAmt takes the place of the tvAmountCurrency found in
 * ItemAmountUnsettledBinding. inflate builds the tree, attaches it only when asked and hands it to
 * bind. bind finds each child by id in a fixed order and returns a complete binding, or throws
 * naming the first id that was not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAmountUnsettledStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvProductSymbol;

  @NonNull
  public final TextView tvNameCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSettleAmt;

  @NonNull
  public final TextView tvStockAmount;

  private ItemAmountUnsettledStockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvProductSymbol, @NonNull TextView tvNameCurrency,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvSettleAmt,
      @NonNull TextView tvStockAmount) {
    this.rootView = rootView;
    this.cvProductSymbol = cvProductSymbol;
    this.tvNameCurrency = tvNameCurrency;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSettleAmt = tvSettleAmt;
    this.tvStockAmount = tvStockAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountUnsettledStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountUnsettledStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, because attachToRoot is false; whether
    // the view is added is decided by the branch below.
    View root = inflater.inflate(R.layout.item_amount_unsettled_stock, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent, i.e. attachToParent true and no parent, throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountUnsettledStockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookup order is cvProductSymbol, tvNameCurrency, tvPrice, tvQuantity, tvSettleAmt,
    // tvStockAmount; the first null breaks out, and later ids are never searched.
    missingId: {
      id = R.id.cvProductSymbol;
      CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cvProductSymbol == null) {
        break missingId;
      }

      id = R.id.tvNameCurrency;
      TextView tvNameCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCurrency == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSettleAmt;
      TextView tvSettleAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAmt == null) {
        break missingId;
      }

      id = R.id.tvStockAmount;
      TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmount == null) {
        break missingId;
      }

      // This is reached only when all six children were found; the cast still throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemAmountUnsettledStockBinding((LinearLayoutCompat) rootView, cvProductSymbol,
          tvNameCurrency, tvPrice, tvQuantity, tvSettleAmt, tvStockAmount);
    }
    // For example, a layout lacking tvSettleAmt stops with id equal to R.id.tvSettleAmt, so that
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
