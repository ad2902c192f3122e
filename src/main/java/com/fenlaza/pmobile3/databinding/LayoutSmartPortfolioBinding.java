/*
 * Binds a Guideline and seven text views from the layout_smart_portfolio layout to final fields
 * under a private ConstraintLayout root. Some fields are typed AppCompatTextView and others plain
 * TextView, and each lookup asks for its field's type. inflate creates the views and hands the
 * root to bind. bind finds all eight by id and calls the private constructor, or throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSmartPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view in the tree, so it is looked up and required like the text views.
   */
  @NonNull
  public final Guideline glSmartPortfolioV60;

  @NonNull
  public final AppCompatTextView tvBuyingPower;

  /**
   * Typed TextView, so any TextView subclass with this id binds, while the AppCompatTextView
   * fields need that class or a subclass.
   */
  @NonNull
  public final TextView tvBuyingPowerLabel;

  @NonNull
  public final AppCompatTextView tvCashBalance;

  @NonNull
  public final TextView tvCashBalanceLabel;

  @NonNull
  public final AppCompatTextView tvCashPlusLabel;

  @NonNull
  public final AppCompatTextView tvIdAccount;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Only bind calls this; argument order there must match this list, because adjacent parameters
   * of the same type would swap without a compile error.
   */
  private LayoutSmartPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glSmartPortfolioV60, @NonNull AppCompatTextView tvBuyingPower,
      @NonNull TextView tvBuyingPowerLabel, @NonNull AppCompatTextView tvCashBalance,
      @NonNull TextView tvCashBalanceLabel, @NonNull AppCompatTextView tvCashPlusLabel,
      @NonNull AppCompatTextView tvIdAccount, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.glSmartPortfolioV60 = glSmartPortfolioV60;
    this.tvBuyingPower = tvBuyingPower;
    this.tvBuyingPowerLabel = tvBuyingPowerLabel;
    this.tvCashBalance = tvCashBalance;
    this.tvCashBalanceLabel = tvCashBalanceLabel;
    this.tvCashPlusLabel = tvCashPlusLabel;
    this.tvIdAccount = tvIdAccount;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.layout_smart_portfolio, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartPortfolioBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Checks run in field order and the first miss stops the search. If tvCashBalance and
    // tvViewDetail are both absent, only tvCashBalance is named.
    missingId: {
      id = R.id.glSmartPortfolioV60;
      // A view with this id that is not a Guideline throws ClassCastException on assignment
      // instead of reaching the missing-view message.
      Guideline glSmartPortfolioV60 = ViewBindings.findChildViewById(rootView, id);
      if (glSmartPortfolioV60 == null) {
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

      id = R.id.tvCashPlusLabel;
      AppCompatTextView tvCashPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPlusLabel == null) {
        break missingId;
      }

      id = R.id.tvIdAccount;
      AppCompatTextView tvIdAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdAccount == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed; the cast requires a ConstraintLayout root, and
      // any other root type throws ClassCastException here.
      return new LayoutSmartPortfolioBinding((ConstraintLayout) rootView, glSmartPortfolioV60,
          tvBuyingPower, tvBuyingPowerLabel, tvCashBalance, tvCashBalanceLabel, tvCashPlusLabel,
          tvIdAccount, tvViewDetail);
    }
    // Reached only by a break, so id is the id whose lookup returned null; its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
