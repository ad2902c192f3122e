/*
 * Wraps the dialog_oustanding_bonds_detail layout, whose root is a LinearLayout, and gives callers
 * typed references to its views instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves every required ID in a fixed order, binds included
 * sub-layouts through their own binding classes, and only then calls the private constructor. An
 * instance therefore holds all fifteen references; if any ID is absent, bind throws instead of
 * returning a partial object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogOustandingBondsDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts the view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTradeOP;

  /**
   * The six icl fields are bindings of one included item layout, one per included row, so each
   * exposes that layout's own child views rather than a single View.
   */
  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclDueDate;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclExchangeRate;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclPaymentMode;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclPrice;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclQuantity;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclSettlementAmount;

  /**
   * layoutContractDate and layoutContractNo share a second included item layout, and layoutProduct
   * wraps a third, so their children are reached through the nested binding.
   */
  @NonNull
  public final ItemContractOutstandingPositionBinding layoutContractDate;

  @NonNull
  public final ItemContractOutstandingPositionBinding layoutContractNo;

  @NonNull
  public final LayoutStockProductDialogBinding layoutProduct;

  @NonNull
  public final LinearLayoutCompat llFirstRow;

  @NonNull
  public final LinearLayoutCompat llSecondRow;

  @NonNull
  public final AppCompatImageView tvCloseDialog;

  @NonNull
  public final TextView tvLabelDetail;

  /**
   * Private, so instances come only from bind, which has already found a view for every argument
   * before calling it.
   */
  private DialogOustandingBondsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTradeOP, @NonNull ItemSubscriptionOrderDetailBinding iclDueDate,
      @NonNull ItemSubscriptionOrderDetailBinding iclExchangeRate,
      @NonNull ItemSubscriptionOrderDetailBinding iclPaymentMode,
      @NonNull ItemSubscriptionOrderDetailBinding iclPrice,
      @NonNull ItemSubscriptionOrderDetailBinding iclQuantity,
      @NonNull ItemSubscriptionOrderDetailBinding iclSettlementAmount,
      @NonNull ItemContractOutstandingPositionBinding layoutContractDate,
      @NonNull ItemContractOutstandingPositionBinding layoutContractNo,
      @NonNull LayoutStockProductDialogBinding layoutProduct,
      @NonNull LinearLayoutCompat llFirstRow, @NonNull LinearLayoutCompat llSecondRow,
      @NonNull AppCompatImageView tvCloseDialog, @NonNull TextView tvLabelDetail) {
    this.rootView = rootView;
    this.btnTradeOP = btnTradeOP;
    this.iclDueDate = iclDueDate;
    this.iclExchangeRate = iclExchangeRate;
    this.iclPaymentMode = iclPaymentMode;
    this.iclPrice = iclPrice;
    this.iclQuantity = iclQuantity;
    this.iclSettlementAmount = iclSettlementAmount;
    this.layoutContractDate = layoutContractDate;
    this.layoutContractNo = layoutContractNo;
    this.layoutProduct = layoutProduct;
    this.llFirstRow = llFirstRow;
    this.llSecondRow = llSecondRow;
    this.tvCloseDialog = tvCloseDialog;
    this.tvLabelDetail = tvLabelDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOustandingBondsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no LayoutParams from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOustandingBondsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply the root's LayoutParams
    // while the inflated root itself is returned; with true, LayoutInflater would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_oustanding_bonds_detail, parent, false);
    // A true attachToParent calls addView on parent, so callers must pass a non-null parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOustandingBondsDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID set for the error message.
    int id;
    // Lookups run in the order written, so when several views are missing the message names the
    // first: if btnTradeOP is found but iclDueDate is not, id still holds R.id.iclDueDate at the
    // break and the later rows are never searched.
    missingId: {
      id = R.id.btnTradeOP;
      TextView btnTradeOP = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeOP == null) {
        break missingId;
      }

      // Included layouts are found as plain View and then handed to their own binding class, whose
      // bind can throw for a view missing inside the include.
      id = R.id.iclDueDate;
      View iclDueDate = ViewBindings.findChildViewById(rootView, id);
      if (iclDueDate == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclDueDate = ItemSubscriptionOrderDetailBinding.bind(iclDueDate);

      id = R.id.iclExchangeRate;
      View iclExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (iclExchangeRate == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclExchangeRate = ItemSubscriptionOrderDetailBinding.bind(iclExchangeRate);

      id = R.id.iclPaymentMode;
      View iclPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (iclPaymentMode == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclPaymentMode = ItemSubscriptionOrderDetailBinding.bind(iclPaymentMode);

      id = R.id.iclPrice;
      View iclPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclPrice == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclPrice = ItemSubscriptionOrderDetailBinding.bind(iclPrice);

      id = R.id.iclQuantity;
      View iclQuantity = ViewBindings.findChildViewById(rootView, id);
      if (iclQuantity == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclQuantity = ItemSubscriptionOrderDetailBinding.bind(iclQuantity);

      id = R.id.iclSettlementAmount;
      View iclSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclSettlementAmount == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclSettlementAmount = ItemSubscriptionOrderDetailBinding.bind(iclSettlementAmount);

      id = R.id.layoutContractDate;
      View layoutContractDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractDate == null) {
        break missingId;
      }
      ItemContractOutstandingPositionBinding binding_layoutContractDate = ItemContractOutstandingPositionBinding.bind(layoutContractDate);

      id = R.id.layoutContractNo;
      View layoutContractNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractNo == null) {
        break missingId;
      }
      ItemContractOutstandingPositionBinding binding_layoutContractNo = ItemContractOutstandingPositionBinding.bind(layoutContractNo);

      id = R.id.layoutProduct;
      View layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutProduct = LayoutStockProductDialogBinding.bind(layoutProduct);

      id = R.id.llFirstRow;
      LinearLayoutCompat llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.llSecondRow;
      LinearLayoutCompat llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.tvCloseDialog;
      AppCompatImageView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvLabelDetail;
      TextView tvLabelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDetail == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new DialogOustandingBondsDetailBinding((LinearLayout) rootView, btnTradeOP,
          binding_iclDueDate, binding_iclExchangeRate, binding_iclPaymentMode, binding_iclPrice,
          binding_iclQuantity, binding_iclSettlementAmount, binding_layoutContractDate,
          binding_layoutContractNo, binding_layoutProduct, llFirstRow, llSecondRow, tvCloseDialog,
          tvLabelDetail);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iclDueDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
