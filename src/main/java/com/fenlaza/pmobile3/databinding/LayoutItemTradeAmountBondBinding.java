/*
 * Binds the layout_item_trade_amount_bond layout. inflate builds the view tree from that resource
 * and passes its root to bind, which looks up fifteen child views by id and stores them, together
 * with the root, in the final fields of a new instance. Callers read the public fields to fill in
 * values and use getRoot to place the tree on screen. bind needs every listed child to be present,
 * and the first one it cannot find stops the lookups and is reported by resource name in a
 * NullPointerException.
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

public final class LayoutItemTradeAmountBondBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed LinearLayoutCompat because bind casts the view it
   * receives to that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The row containers and the text views below are all descendants of rootView, each found by its
   * own id. None can be null, because bind stops before construction if any is missing.
   */
  @NonNull
  public final LinearLayoutCompat layoutAccountInfo;

  @NonNull
  public final LinearLayoutCompat layoutBuyLimit;

  @NonNull
  public final LinearLayoutCompat layoutCashBalance;

  @NonNull
  public final LinearLayoutCompat layoutMaxPurchase;

  @NonNull
  public final LinearLayoutCompat layoutSellLimit;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAccountNoLabel;

  @NonNull
  public final TextView tvBuyLimit;

  @NonNull
  public final TextView tvBuyLimitLabel;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCashBalanceTitle;

  @NonNull
  public final TextView tvMaxPurchase;

  @NonNull
  public final TextView tvMaxPurchaseLabel;

  @NonNull
  public final TextView tvSellLimit;

  @NonNull
  public final TextView tvSellLimitLabel;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private LayoutItemTradeAmountBondBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutAccountInfo, @NonNull LinearLayoutCompat layoutBuyLimit,
      @NonNull LinearLayoutCompat layoutCashBalance, @NonNull LinearLayoutCompat layoutMaxPurchase,
      @NonNull LinearLayoutCompat layoutSellLimit, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAccountNoLabel, @NonNull TextView tvBuyLimit,
      @NonNull TextView tvBuyLimitLabel, @NonNull TextView tvCashBalance,
      @NonNull TextView tvCashBalanceTitle, @NonNull TextView tvMaxPurchase,
      @NonNull TextView tvMaxPurchaseLabel, @NonNull TextView tvSellLimit,
      @NonNull TextView tvSellLimitLabel) {
    this.rootView = rootView;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutBuyLimit = layoutBuyLimit;
    this.layoutCashBalance = layoutCashBalance;
    this.layoutMaxPurchase = layoutMaxPurchase;
    this.layoutSellLimit = layoutSellLimit;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoLabel = tvAccountNoLabel;
    this.tvBuyLimit = tvBuyLimit;
    this.tvBuyLimitLabel = tvBuyLimitLabel;
    this.tvCashBalance = tvCashBalance;
    this.tvCashBalanceTitle = tvCashBalanceTitle;
    this.tvMaxPurchase = tvMaxPurchase;
    this.tvMaxPurchaseLabel = tvMaxPurchaseLabel;
    this.tvSellLimit = tvSellLimit;
    this.tvSellLimitLabel = tvSellLimitLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTradeAmountBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutItemTradeAmountBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from it. attachToRoot is
    // always false, so the returned view is the layout root itself rather than parent, and
    // attaching is handled on its own below.
    View root = inflater.inflate(R.layout.layout_item_trade_amount_bond, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent. The same root view, not parent, then goes
      // to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order inside the labeled block, and the first null breaks out with
   * id still set to that child's id. For example, if tvCashBalance is absent, the nine lookups
   * before it succeed and the message names R.id.tvCashBalance. Only that first missing view is
   * reported, even when several are absent.
   */
  @NonNull
  public static LayoutItemTradeAmountBondBinding bind(@NonNull View rootView) {
    // id holds the last looked-up resource, reported if that child is missing.
    int id;
    missingId: {
      id = R.id.layoutAccountInfo;
      // findChildViewById searches the subtrees of rootView's children, so a matching id on
      // rootView itself does not count.
      LinearLayoutCompat layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layoutBuyLimit;
      LinearLayoutCompat layoutBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyLimit == null) {
        break missingId;
      }

      id = R.id.layoutCashBalance;
      LinearLayoutCompat layoutCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBalance == null) {
        break missingId;
      }

      id = R.id.layoutMaxPurchase;
      LinearLayoutCompat layoutMaxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxPurchase == null) {
        break missingId;
      }

      id = R.id.layoutSellLimit;
      LinearLayoutCompat layoutSellLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellLimit == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountNoLabel;
      TextView tvAccountNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoLabel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvBuyLimit;
      TextView tvBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLimit == null) {
        break missingId;
      }

      id = R.id.tvBuyLimitLabel;
      TextView tvBuyLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLimitLabel == null) {
        break missingId;
      }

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

      id = R.id.tvSellLimit;
      TextView tvSellLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLimit == null) {
        break missingId;
      }

      id = R.id.tvSellLimitLabel;
      TextView tvSellLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLimitLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast runs after the child checks, so a
      // root of another type that holds every child fails here with ClassCastException.
      return new LayoutItemTradeAmountBondBinding((LinearLayoutCompat) rootView, layoutAccountInfo,
          layoutBuyLimit, layoutCashBalance, layoutMaxPurchase, layoutSellLimit, tvAccountNo,
          tvAccountNoLabel, tvBuyLimit, tvBuyLimitLabel, tvCashBalance, tvCashBalanceTitle,
          tvMaxPurchase, tvMaxPurchaseLabel, tvSellLimit, tvSellLimitLabel);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
