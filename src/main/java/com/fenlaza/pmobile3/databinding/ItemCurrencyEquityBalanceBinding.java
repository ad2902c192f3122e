/*
 * Binds the item_currency_equity_balance layout, a ConstraintLayout with two TextViews and one
 * AppCompatTextView, to final fields. The inflate overloads inflate the layout and hand the root
 * to bind, which resolves the three children in order and throws if any is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCurrencyEquityBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFundQuantity;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  private ItemCurrencyEquityBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrency, @NonNull TextView tvFundQuantity,
      @NonNull AppCompatTextView tvWithdraw) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvFundQuantity = tvFundQuantity;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyEquityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyEquityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag is applied through addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_currency_equity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyEquityBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the error path with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFundQuantity;
      TextView tvFundQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFundQuantity == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      // The result is assigned as AppCompatTextView, so a view with this id of another class fails
      // with ClassCastException rather than returning null.
      AppCompatTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new ItemCurrencyEquityBalanceBinding((ConstraintLayout) rootView, tvCurrency,
          tvFundQuantity, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
