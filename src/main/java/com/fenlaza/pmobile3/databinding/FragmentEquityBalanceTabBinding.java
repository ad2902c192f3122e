/*
 * Holds typed references to the views of the equity balance tab layout, so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_equity_balance_tab and hands its root to bind. bind resolves fifteen child ids
 * in field order and throws NullPointerException naming the first one that is absent. When all are
 * found, bind passes them to the private constructor, and getRoot later returns the same
 * ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentEquityBalanceTabBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot. bind casts it to ConstraintLayout, so a
   * layout with a different root type fails with ClassCastException rather than
   * NullPointerException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainerAccountBalance;

  @NonNull
  public final ConstraintLayout llHeaderCurrency;

  /**
   * Only the reference is held here; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvCurrencyEquity;

  /**
   * View from the Shimmer library; starting and stopping its animation is left to whoever uses the
   * binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutFxInvestEquity;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountBalanceLabel;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameLabel;

  @NonNull
  public final TextView tvAccountNoLabel;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * From here on the fields are typed AppCompatTextView, not TextView. Each lookup result in bind
   * is cast to the declared type, so changing the widget class in the layout means changing the
   * type here too, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFundQuantity;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  @NonNull
  public final AppCompatTextView tvTermAndCondition;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * Stores views that are already resolved. It is private so that every instance comes from bind,
   * which has checked each argument is non-null.
   */
  private FragmentEquityBalanceTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainerAccountBalance,
      @NonNull ConstraintLayout llHeaderCurrency, @NonNull RecyclerView rvCurrencyEquity,
      @NonNull ShimmerFrameLayout shimmerLayoutFxInvestEquity, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountBalanceLabel, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameLabel, @NonNull TextView tvAccountNoLabel,
      @NonNull TextView tvAccountNumber, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvFundQuantity, @NonNull AppCompatTextView tvLastUpdated,
      @NonNull AppCompatTextView tvTermAndCondition, @NonNull AppCompatTextView tvWithdraw) {
    this.rootView = rootView;
    this.llContainerAccountBalance = llContainerAccountBalance;
    this.llHeaderCurrency = llHeaderCurrency;
    this.rvCurrencyEquity = rvCurrencyEquity;
    this.shimmerLayoutFxInvestEquity = shimmerLayoutFxInvestEquity;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceLabel = tvAccountBalanceLabel;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameLabel = tvAccountNameLabel;
    this.tvAccountNoLabel = tvAccountNoLabel;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCurrency = tvCurrency;
    this.tvFundQuantity = tvFundQuantity;
    this.tvLastUpdated = tvLastUpdated;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: with no parent, the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentEquityBalanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquityBalanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself.
    // Passing true would make inflate return parent, and bind would then search and cast the wrong
    // view. parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_equity_balance_tab, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this when the view tree already exists; it performs no inflation of its own.
   */
  @NonNull
  public static FragmentEquityBalanceTabBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // The labeled block lets every missing view exit to the single throw below. id keeps the last
    // id tried, so the message names exactly the view that failed. For example, if tvAccountName
    // is absent, id equals R.id.tvAccountName when the block exits, and the message ends with that
    // view's resource name.
    missingId: {
      id = R.id.llContainerAccountBalance;
      ConstraintLayout llContainerAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (llContainerAccountBalance == null) {
        break missingId;
      }

      id = R.id.llHeaderCurrency;
      ConstraintLayout llHeaderCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderCurrency == null) {
        break missingId;
      }

      id = R.id.rvCurrencyEquity;
      RecyclerView rvCurrencyEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyEquity == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutFxInvestEquity;
      ShimmerFrameLayout shimmerLayoutFxInvestEquity = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutFxInvestEquity == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountBalanceLabel;
      TextView tvAccountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNameLabel;
      TextView tvAccountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountNoLabel;
      TextView tvAccountNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFundQuantity;
      AppCompatTextView tvFundQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFundQuantity == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      AppCompatTextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      AppCompatTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must match the
      // constructor's, since several neighbours share a type and swapping them would still
      // compile.
      return new FragmentEquityBalanceTabBinding((ConstraintLayout) rootView,
          llContainerAccountBalance, llHeaderCurrency, rvCurrencyEquity,
          shimmerLayoutFxInvestEquity, tvAccountBalance, tvAccountBalanceLabel, tvAccountName,
          tvAccountNameLabel, tvAccountNoLabel, tvAccountNumber, tvCurrency, tvFundQuantity,
          tvLastUpdated, tvTermAndCondition, tvWithdraw);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
