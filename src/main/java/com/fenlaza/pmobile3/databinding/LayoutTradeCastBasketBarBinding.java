/*
 * Gives typed access to the five text views of the layout_trade_cast_basket_bar layout. Either
 * inflate overload builds the view tree and passes its root to bind, which looks up each child by
 * id and constructs the object. bind also works on a view that is already inflated. A missing id
 * makes bind throw, so every public field is non-null once an instance exists.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTradeCastBasketBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvFundSource;

  @NonNull
  public final TextView tvInstrustAmount;

  @NonNull
  public final TextView tvSaleCharge;

  private LayoutTradeCastBasketBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCurrency, @NonNull TextView tvDividend, @NonNull TextView tvFundSource,
      @NonNull TextView tvInstrustAmount, @NonNull TextView tvSaleCharge) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvDividend = tvDividend;
    this.tvFundSource = tvFundSource;
    this.tvInstrustAmount = tvInstrustAmount;
    this.tvSaleCharge = tvSaleCharge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeCastBasketBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeCastBasketBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens afterwards because
    // inflating with attach set to true would return the parent, while bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_trade_cast_basket_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeCastBasketBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break below skips the return and reaches the throw with id holding the id just tried. For
    // example, if tvCurrency is found but tvDividend is not, id is R.id.tvDividend and the message
    // names it.
    missingId: {
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
        break missingId;
      }

      id = R.id.tvFundSource;
      TextView tvFundSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSource == null) {
        break missingId;
      }

      id = R.id.tvInstrustAmount;
      TextView tvInstrustAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrustAmount == null) {
        break missingId;
      }

      id = R.id.tvSaleCharge;
      TextView tvSaleCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCharge == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new LayoutTradeCastBasketBarBinding((LinearLayoutCompat) rootView, tvCurrency,
          tvDividend, tvFundSource, tvInstrustAmount, tvSaleCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
