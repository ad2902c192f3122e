/*
 * Wraps one inflated account-futures item layout in a binding that holds direct references to its
 * root ConstraintLayout, a nested amount binding and six TextViews. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing view to bind, and both paths
 * end in bind. bind looks up each required child by id in a fixed order and throws as soon as one
 * is absent. The references are final and set once in the private constructor, so the binding
 * never searches the view tree again.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemAccountFuturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child binding created from the view found under this id, not the raw included view
   * itself.
   */
  @NonNull
  public final ItemInvestmentAmountBinding iclAccNo;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCashBalanceTitle;

  @NonNull
  public final TextView tvMaxPurchase;

  @NonNull
  public final TextView tvMaxPurchaseLabel;

  @NonNull
  public final TextView tvSellLimitLabel;

  @NonNull
  public final TextView tvUtilization;

  private LayoutItemAccountFuturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInvestmentAmountBinding iclAccNo, @NonNull TextView tvCashBalance,
      @NonNull TextView tvCashBalanceTitle, @NonNull TextView tvMaxPurchase,
      @NonNull TextView tvMaxPurchaseLabel, @NonNull TextView tvSellLimitLabel,
      @NonNull TextView tvUtilization) {
    this.rootView = rootView;
    this.iclAccNo = iclAccNo;
    this.tvCashBalance = tvCashBalance;
    this.tvCashBalanceTitle = tvCashBalanceTitle;
    this.tvMaxPurchase = tvMaxPurchase;
    this.tvMaxPurchaseLabel = tvMaxPurchaseLabel;
    this.tvSellLimitLabel = tvSellLimitLabel;
    this.tvUtilization = tvUtilization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false stops the inflater from
    // attaching it. Attaching is done by the explicit addView below, so both overloads reach bind
    // the same way.
    View root = inflater.inflate(R.layout.layout_item_account_futures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountFuturesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view. For example, if tvCashBalance is absent, the later lookups
    // are skipped and the message uses the tvCashBalance resource name.
    missingId: {
      id = R.id.iclAccNo;
      View iclAccNo = ViewBindings.findChildViewById(rootView, id);
      if (iclAccNo == null) {
        break missingId;
      }
      ItemInvestmentAmountBinding binding_iclAccNo = ItemInvestmentAmountBinding.bind(iclAccNo);

      id = R.id.tvCashBalance;
      TextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tvCashBalanceTitle;
      TextView tvCashBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalanceTitle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMaxPurchase;
      TextView tvMaxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPurchase == null) {
        break missingId;
      }

      id = R.id.tvMaxPurchaseLabel;
      TextView tvMaxPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPurchaseLabel == null) {
        break missingId;
      }

      id = R.id.tvSellLimitLabel;
      TextView tvSellLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLimitLabel == null) {
        break missingId;
      }

      id = R.id.tvUtilization;
      TextView tvUtilization = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilization == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutItemAccountFuturesBinding((ConstraintLayout) rootView, binding_iclAccNo,
          tvCashBalance, tvCashBalanceTitle, tvMaxPurchase, tvMaxPurchaseLabel, tvSellLimitLabel,
          tvUtilization);
    }
    // getResourceName gives the full package:type/entry name, which becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
