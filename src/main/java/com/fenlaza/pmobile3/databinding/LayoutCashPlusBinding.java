/*
 * Gives typed access to the ten required child views of the layout_cash_plus layout, plus its
 * ConstraintLayout root. The inflate overloads create the tree and defer to bind, which resolves
 * each child by ID in declaration order. bind builds the binding only when all ten are found and
 * otherwise throws, naming the first absent ID. Several IDs, such as tvBuyingPower and
 * tvViewDetail, also appear in other layouts; bind searches only under the root it is given, so
 * lookups never reach views of another layout.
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

public final class LayoutCashPlusBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final AppCompatTextView tvBuyingPower;

  @NonNull
  public final TextView tvBuyingPowerLabel;

  @NonNull
  public final AppCompatTextView tvCashBalance;

  @NonNull
  public final TextView tvCashBalanceLabel;

  @NonNull
  public final AppCompatTextView tvCashPlusLabel;

  @NonNull
  public final AppCompatTextView tvCashPlusValue;

  @NonNull
  public final TextView tvOptedSmartPark;

  @NonNull
  public final TextView tvSelectTradingAccount;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Reachable only from bind, so every field is known to be non-null once an instance exists.
   */
  private LayoutCashPlusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAccountNo,
      @NonNull AppCompatTextView tvBuyingPower, @NonNull TextView tvBuyingPowerLabel,
      @NonNull AppCompatTextView tvCashBalance, @NonNull TextView tvCashBalanceLabel,
      @NonNull AppCompatTextView tvCashPlusLabel, @NonNull AppCompatTextView tvCashPlusValue,
      @NonNull TextView tvOptedSmartPark, @NonNull TextView tvSelectTradingAccount,
      @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.tvAccountNo = tvAccountNo;
    this.tvBuyingPower = tvBuyingPower;
    this.tvBuyingPowerLabel = tvBuyingPowerLabel;
    this.tvCashBalance = tvCashBalance;
    this.tvCashBalanceLabel = tvCashBalanceLabel;
    this.tvCashPlusLabel = tvCashPlusLabel;
    this.tvCashPlusValue = tvCashPlusValue;
    this.tvOptedSmartPark = tvOptedSmartPark;
    this.tvSelectTradingAccount = tvSelectTradingAccount;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout parameters for the root; with false it
    // returns the layout root itself, which bind needs rather than parent.
    View root = inflater.inflate(R.layout.layout_cash_plus, parent, false);
    // A null parent together with true fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashPlusBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id at that view's ID, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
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
      // This view must be an AppCompatTextView, not just a TextView, or the assignment from
      // findChildViewById throws ClassCastException.
      AppCompatTextView tvCashPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPlusLabel == null) {
        break missingId;
      }

      id = R.id.tvCashPlusValue;
      AppCompatTextView tvCashPlusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPlusValue == null) {
        break missingId;
      }

      id = R.id.tvOptedSmartPark;
      TextView tvOptedSmartPark = ViewBindings.findChildViewById(rootView, id);
      if (tvOptedSmartPark == null) {
        break missingId;
      }

      id = R.id.tvSelectTradingAccount;
      TextView tvSelectTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTradingAccount == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, independent of whether the
      // ten children were found.
      return new LayoutCashPlusBinding((ConstraintLayout) rootView, tvAccountNo, tvBuyingPower,
          tvBuyingPowerLabel, tvCashBalance, tvCashBalanceLabel, tvCashPlusLabel, tvCashPlusValue,
          tvOptedSmartPark, tvSelectTradingAccount, tvViewDetail);
    }
    // Example: with tvCashPlusLabel missing, the lookups up to tvCashBalanceLabel succeed, id
    // equals R.id.tvCashPlusLabel, and the exception names that resource; the remaining three are
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
