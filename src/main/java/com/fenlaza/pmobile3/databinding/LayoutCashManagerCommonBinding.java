/*
 * Holds typed references to the views of the layout_cash_manager_common layout so callers can
 * reach them without repeated ID lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each of the sixteen required children by resource ID and stops
 * at the first one it cannot find. When all are present, it passes the root and every child to the
 * private constructor. The object only stores those references, and getRoot returns the
 * ConstraintLayout that contains them all.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class LayoutCashManagerCommonBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the view bind searched under; kept private and reached through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvInfo;

  @NonNull
  public final LinearLayout llSwitchTabMarket;

  @NonNull
  public final CustomSwitch swMarket;

  @NonNull
  public final AppCompatTextView tvBuyingPower;

  @NonNull
  public final TextView tvBuyingPowerLabel;

  @NonNull
  public final AppCompatTextView tvCashBalance;

  @NonNull
  public final TextView tvCashBalanceLabel;

  @NonNull
  public final TextView tvLabelCashPlus;

  @NonNull
  public final TextView tvLabelCashPlusValue;

  @NonNull
  public final TextView tvLabelCurrency;

  @NonNull
  public final TextView tvLabelPortfolio;

  @NonNull
  public final AppCompatTextView tvPortfolioValue;

  @NonNull
  public final TextView tvUnrealizedPLLabel;

  @NonNull
  public final TextView tvUnrealizedPLPercentValue;

  @NonNull
  public final TextView tvUnrealizedPLValue;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the final fields are never reassigned afterward.
   */
  private LayoutCashManagerCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvInfo, @NonNull LinearLayout llSwitchTabMarket,
      @NonNull CustomSwitch swMarket, @NonNull AppCompatTextView tvBuyingPower,
      @NonNull TextView tvBuyingPowerLabel, @NonNull AppCompatTextView tvCashBalance,
      @NonNull TextView tvCashBalanceLabel, @NonNull TextView tvLabelCashPlus,
      @NonNull TextView tvLabelCashPlusValue, @NonNull TextView tvLabelCurrency,
      @NonNull TextView tvLabelPortfolio, @NonNull AppCompatTextView tvPortfolioValue,
      @NonNull TextView tvUnrealizedPLLabel, @NonNull TextView tvUnrealizedPLPercentValue,
      @NonNull TextView tvUnrealizedPLValue, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.imvInfo = imvInfo;
    this.llSwitchTabMarket = llSwitchTabMarket;
    this.swMarket = swMarket;
    this.tvBuyingPower = tvBuyingPower;
    this.tvBuyingPowerLabel = tvBuyingPowerLabel;
    this.tvCashBalance = tvCashBalance;
    this.tvCashBalanceLabel = tvCashBalanceLabel;
    this.tvLabelCashPlus = tvLabelCashPlus;
    this.tvLabelCashPlusValue = tvLabelCashPlusValue;
    this.tvLabelCurrency = tvLabelCurrency;
    this.tvLabelPortfolio = tvLabelPortfolio;
    this.tvPortfolioValue = tvPortfolioValue;
    this.tvUnrealizedPLLabel = tvUnrealizedPLLabel;
    this.tvUnrealizedPLPercentValue = tvUnrealizedPLPercentValue;
    this.tvUnrealizedPLValue = tvUnrealizedPLValue;
    this.tvViewDetail = tvViewDetail;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view bind cast, so its type matches
   * the layout's top element.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static LayoutCashManagerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static LayoutCashManagerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent while leaving it detached, so the returned view is always the layout root rather
    // than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_cash_manager_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCashManagerCommonBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null; the block ends in a return, so
    // reaching the code after it always means a required view was missing.
    missingId: {
      id = R.id.imvInfo;
      AppCompatImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.llSwitchTabMarket;
      LinearLayout llSwitchTabMarket = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTabMarket == null) {
        break missingId;
      }

      id = R.id.swMarket;
      // findChildViewById returns whatever view type the assignment asks for, so a view of another
      // class under this ID fails with ClassCastException here rather than yielding null.
      CustomSwitch swMarket = ViewBindings.findChildViewById(rootView, id);
      if (swMarket == null) {
        break missingId;
      }

      id = R.id.tvBuyingPower;
      AppCompatTextView tvBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingPower == null) {
        break missingId;
      }

      id = R.id.tvBuyingPowerLabel;
      TextView tvBuyingPowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingPowerLabel == null) {
        break missingId;
      }

      id = R.id.tvCashBalance;
      AppCompatTextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tvCashBalanceLabel;
      TextView tvCashBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelCashPlus;
      TextView tvLabelCashPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCashPlus == null) {
        break missingId;
      }

      id = R.id.tvLabelCashPlusValue;
      TextView tvLabelCashPlusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCashPlusValue == null) {
        break missingId;
      }

      id = R.id.tvLabelCurrency;
      TextView tvLabelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrency == null) {
        break missingId;
      }

      id = R.id.tvLabelPortfolio;
      TextView tvLabelPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPortfolio == null) {
        break missingId;
      }

      id = R.id.tvPortfolioValue;
      AppCompatTextView tvPortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioValue == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedPLLabel;
      TextView tvUnrealizedPLLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedPLLabel == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedPLPercentValue;
      TextView tvUnrealizedPLPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedPLPercentValue == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedPLValue;
      TextView tvUnrealizedPLValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedPLValue == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new LayoutCashManagerCommonBinding((ConstraintLayout) rootView, imvInfo,
          llSwitchTabMarket, swMarket, tvBuyingPower, tvBuyingPowerLabel, tvCashBalance,
          tvCashBalanceLabel, tvLabelCashPlus, tvLabelCashPlusValue, tvLabelCurrency,
          tvLabelPortfolio, tvPortfolioValue, tvUnrealizedPLLabel, tvUnrealizedPLPercentValue,
          tvUnrealizedPLValue, tvViewDetail);
    }
    // Example: if imvInfo and llSwitchTabMarket resolve but swMarket does not, id still holds
    // R.id.swMarket here, and its full resource name goes into the message; lookups after the
    // first missing view are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than leaving a null in a field declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
