/*
 * Wraps the item_counter_order_ut layout, a LinearLayout root, and exposes five TextViews from it.
 * Callers either inflate the layout or bind an existing view. Either way bind resolves all five
 * views before building the object, so a returned binding never holds a null field.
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

public final class ItemCounterOrderUtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFrequencyUT;

  @NonNull
  public final TextView tvFundSourceUT;

  @NonNull
  public final TextView tvInitialInvestmentUT;

  @NonNull
  public final TextView tvRspAmountUT;

  @NonNull
  public final TextView tvRspSaleChargeUT;

  private ItemCounterOrderUtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFrequencyUT, @NonNull TextView tvFundSourceUT,
      @NonNull TextView tvInitialInvestmentUT, @NonNull TextView tvRspAmountUT,
      @NonNull TextView tvRspSaleChargeUT) {
    this.rootView = rootView;
    this.tvFrequencyUT = tvFrequencyUT;
    this.tvFundSourceUT = tvFundSourceUT;
    this.tvInitialInvestmentUT = tvInitialInvestmentUT;
    this.tvRspAmountUT = tvRspAmountUT;
    this.tvRspSaleChargeUT = tvRspSaleChargeUT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterOrderUtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterOrderUtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_counter_order_ut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterOrderUtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if tvFundSourceUT is
    // absent, id still holds R.id.tvFundSourceUT when the block breaks, so the message names that
    // view even if later ones are also missing.
    missingId: {
      id = R.id.tvFrequencyUT;
      TextView tvFrequencyUT = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyUT == null) {
        break missingId;
      }

      id = R.id.tvFundSourceUT;
      TextView tvFundSourceUT = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSourceUT == null) {
        break missingId;
      }

      id = R.id.tvInitialInvestmentUT;
      TextView tvInitialInvestmentUT = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialInvestmentUT == null) {
        break missingId;
      }

      id = R.id.tvRspAmountUT;
      TextView tvRspAmountUT = ViewBindings.findChildViewById(rootView, id);
      if (tvRspAmountUT == null) {
        break missingId;
      }

      id = R.id.tvRspSaleChargeUT;
      TextView tvRspSaleChargeUT = ViewBindings.findChildViewById(rootView, id);
      if (tvRspSaleChargeUT == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCounterOrderUtBinding((LinearLayout) rootView, tvFrequencyUT, tvFundSourceUT,
          tvInitialInvestmentUT, tvRspAmountUT, tvRspSaleChargeUT);
    }
    // getResourceName turns the id into its package:type/name form, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
