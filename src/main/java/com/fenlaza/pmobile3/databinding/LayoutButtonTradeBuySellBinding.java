/*
 * Builds a typed holder for the trade buy/sell button layout, a LinearLayout root holding three
 * TextView actions: buy, sell and trade. bind, reached from inflate or called directly, looks them
 * up in that fixed order and stops at the first absent one, throwing with its resource name.
 * Otherwise it returns a holder with all three set.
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

public final class LayoutButtonTradeBuySellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionBuy;

  @NonNull
  public final TextView tvActionSell;

  @NonNull
  public final TextView tvActionTrade;

  private LayoutButtonTradeBuySellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionBuy, @NonNull TextView tvActionSell,
      @NonNull TextView tvActionTrade) {
    this.rootView = rootView;
    this.tvActionBuy = tvActionBuy;
    this.tvActionSell = tvActionSell;
    this.tvActionTrade = tvActionTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonTradeBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonTradeBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to the parent only after
    // inflation, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_button_trade_buy_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonTradeBuySellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvActionBuy;
      TextView tvActionBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBuy == null) {
        break missingId;
      }

      // Each id is stored just before its lookup. For example, if buy is found but sell is
      // missing, the block breaks with id equal to R.id.tvActionSell, and tvActionTrade is never
      // looked up.
      id = R.id.tvActionSell;
      TextView tvActionSell = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSell == null) {
        break missingId;
      }

      id = R.id.tvActionTrade;
      TextView tvActionTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTrade == null) {
        break missingId;
      }

      return new LayoutButtonTradeBuySellBinding((LinearLayout) rootView, tvActionBuy, tvActionSell,
          tvActionTrade);
    }
    // Only one missing view is reported per call, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
