/*
 * Binds the dialog_detail_funding_history layout, a FrameLayout root with seven included rows and
 * several plain views. inflate builds the layout and passes its root to bind. bind walks the ids
 * in a fixed order. For each included row it first finds the row's view in the root, then binds
 * that view with ItemLayoutDatailFundingHistoryBinding, so rows are held as nested bindings rather
 * than views. The first id whose view is absent stops the walk and is named in a
 * NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogDetailFundingHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the cast in bind requires the passed view to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each icl field holds a nested row binding rather than a View, built in bind from the view
   * found under that id.
   */
  @NonNull
  public final ItemLayoutDatailFundingHistoryBinding iclAmount;

  @NonNull
  public final ItemLayoutDatailFundingHistoryBinding iclCompletedDate;

  @NonNull
  public final ItemLayoutDatailFundingHistoryBinding iclDate;

  @NonNull
  public final ItemLayoutDatailFundingHistoryBinding iclMerchantReference;

  @NonNull
  public final ItemLayoutDatailFundingHistoryBinding iclReference;

  @NonNull
  public final ItemLayoutDatailFundingHistoryBinding iclTime;

  @NonNull
  public final ItemLayoutDatailFundingHistoryBinding iclTradingACNo;

  /**
   * Plain views follow; bind finds these directly under the root with no nested binding.
   */
  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final LinearLayout llContainerNameStatus;

  @NonNull
  public final TextView tvDepositVia;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionDetail;

  private DialogDetailFundingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ItemLayoutDatailFundingHistoryBinding iclAmount,
      @NonNull ItemLayoutDatailFundingHistoryBinding iclCompletedDate,
      @NonNull ItemLayoutDatailFundingHistoryBinding iclDate,
      @NonNull ItemLayoutDatailFundingHistoryBinding iclMerchantReference,
      @NonNull ItemLayoutDatailFundingHistoryBinding iclReference,
      @NonNull ItemLayoutDatailFundingHistoryBinding iclTime,
      @NonNull ItemLayoutDatailFundingHistoryBinding iclTradingACNo, @NonNull AppCompatImageView ivExit,
      @NonNull LinearLayout llContainerNameStatus, @NonNull TextView tvDepositVia,
      @NonNull TextView tvStatus, @NonNull TextView tvTransactionDetail) {
    this.rootView = rootView;
    this.iclAmount = iclAmount;
    this.iclCompletedDate = iclCompletedDate;
    this.iclDate = iclDate;
    this.iclMerchantReference = iclMerchantReference;
    this.iclReference = iclReference;
    this.iclTime = iclTime;
    this.iclTradingACNo = iclTradingACNo;
    this.ivExit = ivExit;
    this.llContainerNameStatus = llContainerNameStatus;
    this.tvDepositVia = tvDepositVia;
    this.tvStatus = tvStatus;
    this.tvTransactionDetail = tvTransactionDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailFundingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root, which bind needs. The manual
    // addView below performs any attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_detail_funding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailFundingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The include's id is looked up in the root. The view found is then handed to the row
      // class's bind, which resolves the row's own children.
      id = R.id.iclAmount;
      View iclAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclAmount == null) {
        break missingId;
      }
      // This row bind runs before the next id is assigned, so anything it throws propagates at
      // once and the later ids are never checked.
      ItemLayoutDatailFundingHistoryBinding binding_iclAmount = ItemLayoutDatailFundingHistoryBinding.bind(iclAmount);

      id = R.id.iclCompletedDate;
      View iclCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (iclCompletedDate == null) {
        break missingId;
      }
      ItemLayoutDatailFundingHistoryBinding binding_iclCompletedDate = ItemLayoutDatailFundingHistoryBinding.bind(iclCompletedDate);

      id = R.id.iclDate;
      View iclDate = ViewBindings.findChildViewById(rootView, id);
      if (iclDate == null) {
        break missingId;
      }
      ItemLayoutDatailFundingHistoryBinding binding_iclDate = ItemLayoutDatailFundingHistoryBinding.bind(iclDate);

      id = R.id.iclMerchantReference;
      View iclMerchantReference = ViewBindings.findChildViewById(rootView, id);
      if (iclMerchantReference == null) {
        break missingId;
      }
      ItemLayoutDatailFundingHistoryBinding binding_iclMerchantReference = ItemLayoutDatailFundingHistoryBinding.bind(iclMerchantReference);

      id = R.id.iclReference;
      View iclReference = ViewBindings.findChildViewById(rootView, id);
      if (iclReference == null) {
        break missingId;
      }
      ItemLayoutDatailFundingHistoryBinding binding_iclReference = ItemLayoutDatailFundingHistoryBinding.bind(iclReference);

      id = R.id.iclTime;
      View iclTime = ViewBindings.findChildViewById(rootView, id);
      if (iclTime == null) {
        break missingId;
      }
      ItemLayoutDatailFundingHistoryBinding binding_iclTime = ItemLayoutDatailFundingHistoryBinding.bind(iclTime);

      id = R.id.iclTradingACNo;
      View iclTradingACNo = ViewBindings.findChildViewById(rootView, id);
      if (iclTradingACNo == null) {
        break missingId;
      }
      ItemLayoutDatailFundingHistoryBinding binding_iclTradingACNo = ItemLayoutDatailFundingHistoryBinding.bind(iclTradingACNo);

      // From here each lookup yields a final field directly. If all seven rows and ivExit are
      // found but llContainerNameStatus is absent, id is left at llContainerNameStatus and that
      // name is thrown.
      id = R.id.ivExit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.llContainerNameStatus;
      LinearLayout llContainerNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (llContainerNameStatus == null) {
        break missingId;
      }

      id = R.id.tvDepositVia;
      TextView tvDepositVia = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositVia == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetail;
      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      // Arguments follow constructor order: the root, then the seven row bindings, then five plain
      // views. Several share a type, so an order slip would still compile but fill the wrong
      // fields.
      return new DialogDetailFundingHistoryBinding((FrameLayout) rootView, binding_iclAmount,
          binding_iclCompletedDate, binding_iclDate, binding_iclMerchantReference,
          binding_iclReference, binding_iclTime, binding_iclTradingACNo, ivExit, llContainerNameStatus,
          tvDepositVia, tvStatus, tvTransactionDetail);
    }
    // Only reachable through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
