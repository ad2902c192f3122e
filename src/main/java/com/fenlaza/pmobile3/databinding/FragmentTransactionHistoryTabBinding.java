/*
 * Binds the fragment_transaction_history_tab layout, rooted at a ConstraintLayout, to eleven
 * children. Among them are a NestedScrollView, two separate LayoutTradeControlBarBinding
 * instances, two RecyclerViews, a LinearLayout, a ShimmerFrameLayout, a Spinner and three text
 * views. inflate creates the view tree and hands it to bind. bind walks the IDs in a fixed order,
 * wraps both control-bar includes, and builds the holder only when no view is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTransactionHistoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name and the R.id.SvTransHistory constant used in bind both match the layout ID
   * exactly, including its capital S.
   */
  @NonNull
  public final NestedScrollView SvTransHistory;

  /**
   * Both control-bar fields have the LayoutTradeControlBarBinding type but wrap different
   * children, found under R.id.iclControlBarFund and R.id.iclControlBarFxInvest, so their views
   * are distinct.
   */
  @NonNull
  public final LayoutTradeControlBarBinding iclControlBarFund;

  @NonNull
  public final LayoutTradeControlBarBinding iclControlBarFxInvest;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final RecyclerView rvFundWithdrawal;

  @NonNull
  public final RecyclerView rvTransactionHistoryInvest;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spinnerTransactionInvest;

  @NonNull
  public final TextView tvFundWithdrawal;

  @NonNull
  public final TextView tvFxInvest;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentTransactionHistoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView SvTransHistory,
      @NonNull LayoutTradeControlBarBinding iclControlBarFund,
      @NonNull LayoutTradeControlBarBinding iclControlBarFxInvest, @NonNull LinearLayout llHaveData,
      @NonNull RecyclerView rvFundWithdrawal, @NonNull RecyclerView rvTransactionHistoryInvest,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Spinner spinnerTransactionInvest,
      @NonNull TextView tvFundWithdrawal, @NonNull TextView tvFxInvest,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.SvTransHistory = SvTransHistory;
    this.iclControlBarFund = iclControlBarFund;
    this.iclControlBarFxInvest = iclControlBarFxInvest;
    this.llHaveData = llHaveData;
    this.rvFundWithdrawal = rvFundWithdrawal;
    this.rvTransactionHistoryInvest = rvTransactionHistoryInvest;
    this.shimmerLayout = shimmerLayout;
    this.spinnerTransactionInvest = spinnerTransactionInvest;
    this.tvFundWithdrawal = tvFundWithdrawal;
    this.tvFxInvest = tvFxInvest;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the code adds root itself, which
    // needs a non-null parent, and only then binds, so a bind failure leaves root already added.
    View root = inflater.inflate(R.layout.fragment_transaction_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, from SvTransHistory first to tvPageNotData last. If both
    // rvFundWithdrawal and tvFxInvest are missing, the break at rvFundWithdrawal leaves its ID in
    // id, so the message names only that one.
    missingId: {
      id = R.id.SvTransHistory;
      NestedScrollView SvTransHistory = ViewBindings.findChildViewById(rootView, id);
      if (SvTransHistory == null) {
        break missingId;
      }

      id = R.id.iclControlBarFund;
      View iclControlBarFund = ViewBindings.findChildViewById(rootView, id);
      if (iclControlBarFund == null) {
        break missingId;
      }
      // Wrapped right after its null check. Each of the two control-bar includes gets its own
      // LayoutTradeControlBarBinding, and anything that bind throws escapes this method uncaught.
      LayoutTradeControlBarBinding binding_iclControlBarFund = LayoutTradeControlBarBinding.bind(iclControlBarFund);

      id = R.id.iclControlBarFxInvest;
      View iclControlBarFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (iclControlBarFxInvest == null) {
        break missingId;
      }
      LayoutTradeControlBarBinding binding_iclControlBarFxInvest = LayoutTradeControlBarBinding.bind(iclControlBarFxInvest);

      id = R.id.llHaveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.rvFundWithdrawal;
      RecyclerView rvFundWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rvFundWithdrawal == null) {
        break missingId;
      }

      id = R.id.rvTransactionHistoryInvest;
      RecyclerView rvTransactionHistoryInvest = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistoryInvest == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.spinnerTransactionInvest;
      Spinner spinnerTransactionInvest = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransactionInvest == null) {
        break missingId;
      }

      id = R.id.tvFundWithdrawal;
      TextView tvFundWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvFundWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvFxInvest;
      TextView tvFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvFxInvest == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // The arguments follow the private constructor's parameter order. Several adjacent pairs
      // share a type: the two LayoutTradeControlBarBinding values, the two RecyclerViews, and
      // tvFundWithdrawal with tvFxInvest. Swapping any such pair would still compile but would
      // point fields at the wrong views.
      return new FragmentTransactionHistoryTabBinding((ConstraintLayout) rootView, SvTransHistory,
          binding_iclControlBarFund, binding_iclControlBarFxInvest, llHaveData, rvFundWithdrawal,
          rvTransactionHistoryInvest, shimmerLayout, spinnerTransactionInvest, tvFundWithdrawal,
          tvFxInvest, tvPageNotData);
    }
    // The readable name comes from the root's Resources in package:type/entry form; for example,
    // it ends in id/tvPageNotData when only that view is absent. The error is thrown as a plain
    // NullPointerException, not a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
