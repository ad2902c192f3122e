/*
 * Binds the layout_item_trade_info_number_us layout, which has six row containers and twelve text
 * views, eighteen children in all. Each inflate overload creates the tree from the layout resource
 * and passes its root to bind. bind resolves every child by id in a fixed order and builds an
 * instance that holds them in public final fields next to the root. If any child is missing, no
 * instance is built. Instead, the first absent id is turned into its resource name and thrown
 * inside a NullPointerException message, so a layout edit that drops or renames a view fails as
 * soon as it is bound.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemTradeInfoNumberUsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat, since bind casts the passed view to that type before
   * storing it here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike its sibling row fields, the account-info container is a ConstraintLayout. The declared
   * type must match the view in the layout, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final LinearLayoutCompat layoutAvailQty;

  @NonNull
  public final LinearLayoutCompat layoutBuyLimit;

  @NonNull
  public final LinearLayoutCompat layoutCashBalance;

  @NonNull
  public final LinearLayoutCompat layoutMaxPurchase;

  @NonNull
  public final LinearLayoutCompat layoutSellLimit;

  /**
   * Typed AppCompatTextView rather than TextView, so callers get the AppCompat API on this view
   * without casting.
   */
  @NonNull
  public final AppCompatTextView tvAccountNo;

  @NonNull
  public final TextView tvAccountNoLabel;

  @NonNull
  public final TextView tvAvailQty;

  @NonNull
  public final TextView tvAvailQtyLabel;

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
   * Private. bind is the only path that creates an instance, and it supplies every view only after
   * its null check has passed.
   */
  private LayoutItemTradeInfoNumberUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout layoutAccountInfo, @NonNull LinearLayoutCompat layoutAvailQty,
      @NonNull LinearLayoutCompat layoutBuyLimit, @NonNull LinearLayoutCompat layoutCashBalance,
      @NonNull LinearLayoutCompat layoutMaxPurchase, @NonNull LinearLayoutCompat layoutSellLimit,
      @NonNull AppCompatTextView tvAccountNo, @NonNull TextView tvAccountNoLabel,
      @NonNull TextView tvAvailQty, @NonNull TextView tvAvailQtyLabel,
      @NonNull TextView tvBuyLimit, @NonNull TextView tvBuyLimitLabel,
      @NonNull TextView tvCashBalance, @NonNull TextView tvCashBalanceTitle,
      @NonNull TextView tvMaxPurchase, @NonNull TextView tvMaxPurchaseLabel,
      @NonNull TextView tvSellLimit, @NonNull TextView tvSellLimitLabel) {
    this.rootView = rootView;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutAvailQty = layoutAvailQty;
    this.layoutBuyLimit = layoutBuyLimit;
    this.layoutCashBalance = layoutCashBalance;
    this.layoutMaxPurchase = layoutMaxPurchase;
    this.layoutSellLimit = layoutSellLimit;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoLabel = tvAccountNoLabel;
    this.tvAvailQty = tvAvailQty;
    this.tvAvailQtyLabel = tvAvailQtyLabel;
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
  public static LayoutItemTradeInfoNumberUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root keeps
    // whatever layout params the inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTradeInfoNumberUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_item_trade_info_number_us, parent, false);
    if (attachToParent) {
      // The root is attached here, and bind still receives the layout root and not the container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up in declaration order, and the first failed lookup leaves the labeled
   * block through break. For example, with tvAvailQty missing, the six container lookups and the
   * two account-number lookups succeed, and id holds R.id.tvAvailQty when the exception is built.
   * Any later missing views go unreported.
   */
  @NonNull
  public static LayoutItemTradeInfoNumberUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up resource, reported if that child is missing.
    int id;
    missingId: {
      id = R.id.layoutAccountInfo;
      // The search covers the subtrees of rootView's children only, not rootView itself.
      ConstraintLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layoutAvailQty;
      LinearLayoutCompat layoutAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailQty == null) {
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
      AppCompatTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountNoLabel;
      TextView tvAccountNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailQty;
      TextView tvAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailQty == null) {
        break missingId;
      }

      id = R.id.tvAvailQtyLabel;
      TextView tvAvailQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailQtyLabel == null) {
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

      // Runs only after all eighteen lookups return non-null views. The cast fails with
      // ClassCastException if rootView is not a LinearLayoutCompat, and that check happens only
      // after every child has been found.
      return new LayoutItemTradeInfoNumberUsBinding((LinearLayoutCompat) rootView,
          layoutAccountInfo, layoutAvailQty, layoutBuyLimit, layoutCashBalance, layoutMaxPurchase,
          layoutSellLimit, tvAccountNo, tvAccountNoLabel, tvAvailQty, tvAvailQtyLabel, tvBuyLimit,
          tvBuyLimitLabel, tvCashBalance, tvCashBalanceTitle, tvMaxPurchase, tvMaxPurchaseLabel,
          tvSellLimit, tvSellLimitLabel);
    }
    // Resolves the failing id to its package:type/entry name. The exception type stays
    // NullPointerException in every missing-view case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
