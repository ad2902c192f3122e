/*
 * Binds a cash row from the item_trade_feature_fx_cash layout: a status card, a guideline, an
 * index container, and three labels for available funds, currency and status. Building a row takes
 * two steps. inflate creates the views from the layout, then bind resolves all six children plus
 * the LinearLayout root into final fields. A missing child aborts bind with a NullPointerException
 * whose message names the ID that was not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTradeFeatureFxCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvTradeCashStatus;

  /**
   * A Guideline draws nothing itself. It is a ConstraintLayout positioning helper, and this field
   * exposes it so its position can be read or adjusted.
   */
  @NonNull
  public final Guideline glTradeCash;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final TextView tvTradeCashAvailableFunds;

  @NonNull
  public final TextView tvTradeCashCurrency;

  @NonNull
  public final TextView tvTradeCashStatus;

  private ItemTradeFeatureFxCashBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvTradeCashStatus, @NonNull Guideline glTradeCash,
      @NonNull LinearLayout llIndex, @NonNull TextView tvTradeCashAvailableFunds,
      @NonNull TextView tvTradeCashCurrency, @NonNull TextView tvTradeCashStatus) {
    this.rootView = rootView;
    this.cvTradeCashStatus = cvTradeCashStatus;
    this.glTradeCash = glTradeCash;
    this.llIndex = llIndex;
    this.tvTradeCashAvailableFunds = tvTradeCashAvailableFunds;
    this.tvTradeCashCurrency = tvTradeCashCurrency;
    this.tvTradeCashStatus = tvTradeCashStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeFeatureFxCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeFeatureFxCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The row is added to parent
    // afterwards, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_trade_feature_fx_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeFeatureFxCashBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break out of the labeled block leaves it naming the child
    // that was absent.
    int id;
    missingId: {
      id = R.id.cvTradeCashStatus;
      // Each lookup returns null when no descendant has the ID, and that null is what triggers the
      // break.
      CardView cvTradeCashStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvTradeCashStatus == null) {
        break missingId;
      }

      id = R.id.glTradeCash;
      Guideline glTradeCash = ViewBindings.findChildViewById(rootView, id);
      if (glTradeCash == null) {
        break missingId;
      }

      id = R.id.llIndex;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.tvTradeCashAvailableFunds;
      TextView tvTradeCashAvailableFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCashAvailableFunds == null) {
        break missingId;
      }

      id = R.id.tvTradeCashCurrency;
      TextView tvTradeCashCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCashCurrency == null) {
        break missingId;
      }

      id = R.id.tvTradeCashStatus;
      TextView tvTradeCashStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCashStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast here additionally
      // requires a LinearLayout root.
      return new ItemTradeFeatureFxCashBinding((LinearLayout) rootView, cvTradeCashStatus,
          glTradeCash, llIndex, tvTradeCashAvailableFunds, tvTradeCashCurrency, tvTradeCashStatus);
    }
    // For example, with tvTradeCashCurrency absent, the first four lookups succeed, id holds
    // R.id.tvTradeCashCurrency, tvTradeCashStatus is never searched, and the message ends with
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
