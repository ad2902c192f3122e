/*
 * Maps the dialog_position_holding_detail layout onto typed fields: plain views, containers, a
 * RecyclerView, and four nested bindings. Two of the nested bindings are ItemOrderDetailBinding,
 * one is ItemDialogPostionDetailBinding and one is LayoutStockProductDialogBinding. The inflate
 * overloads create the tree and call bind. bind walks twenty-one ids in declaration order and
 * stops at the first absent one, then reports it by resource name through a NullPointerException.
 * When all are present, bind casts the root to LinearLayout and passes every view and nested
 * binding to the private constructor. The object only holds references; it sets no text, listeners
 * or adapters, so callers configure the views after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogPositionHoldingDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind guarantees it is a LinearLayout through its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerButton;

  /**
   * Must be a ConstraintLayout; a view of any other class under this id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final ConstraintLayout ctlTotalForBonds;

  /**
   * Uses ItemOrderDetailBinding, a different row binding from the one used for layoutTotal, so the
   * two expose different child fields.
   */
  @NonNull
  public final ItemOrderDetailBinding iclBuyQuantity;

  @NonNull
  public final ItemOrderDetailBinding iclUnrealizedPL;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  /**
   * Row binding of the same type used for the position-detail rows, bound from the include with id
   * layoutTotal.
   */
  @NonNull
  public final ItemDialogPostionDetailBinding layoutTotal;

  /**
   * Only located here; the binding attaches no adapter or layout manager, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recycleItemDetail;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvIntrusment;

  @NonNull
  public final TextView tvOrderAmend;

  @NonNull
  public final TextView tvOrderAmount;

  /**
   * An AppCompatImageView, so it takes images and click handling but not text.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderRsp;

  @NonNull
  public final TextView tvOrderSwitch;

  @NonNull
  public final TextView tvOrderWidthDraw;

  @NonNull
  public final TextView tvTrade;

  /**
   * Typed as the androidx LinearLayoutCompat, which is not a LinearLayout subclass; the element
   * under this id must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat viewAmendWithdrawal;

  @NonNull
  public final LinearLayoutCompat viewClickInstructmentFx;

  /**
   * Declared as plain View, so any view class is accepted under this id, and only its absence can
   * fail bind.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups have succeeded.
   */
  private DialogPositionHoldingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerButton, @NonNull ConstraintLayout ctlTotalForBonds,
      @NonNull ItemOrderDetailBinding iclBuyQuantity,
      @NonNull ItemOrderDetailBinding iclUnrealizedPL, @NonNull LinearLayout layoutNote,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull ItemDialogPostionDetailBinding layoutTotal,
      @NonNull RecyclerView recycleItemDetail, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvIntrusment, @NonNull TextView tvOrderAmend,
      @NonNull TextView tvOrderAmount, @NonNull AppCompatImageView tvOrderClose,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderRsp,
      @NonNull TextView tvOrderSwitch, @NonNull TextView tvOrderWidthDraw,
      @NonNull TextView tvTrade, @NonNull LinearLayoutCompat viewAmendWithdrawal,
      @NonNull LinearLayoutCompat viewClickInstructmentFx, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.ctlTotalForBonds = ctlTotalForBonds;
    this.iclBuyQuantity = iclBuyQuantity;
    this.iclUnrealizedPL = iclUnrealizedPL;
    this.layoutNote = layoutNote;
    this.layoutStockProduct = layoutStockProduct;
    this.layoutTotal = layoutTotal;
    this.recycleItemDetail = recycleItemDetail;
    this.tvDisclaimer = tvDisclaimer;
    this.tvIntrusment = tvIntrusment;
    this.tvOrderAmend = tvOrderAmend;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderRsp = tvOrderRsp;
    this.tvOrderSwitch = tvOrderSwitch;
    this.tvOrderWidthDraw = tvOrderWidthDraw;
    this.tvTrade = tvTrade;
    this.viewAmendWithdrawal = viewAmendWithdrawal;
    this.viewClickInstructmentFx = viewClickInstructmentFx;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionHoldingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the root are not applied until the
    // caller adds it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionHoldingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than the parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_position_holding_detail, parent, false);
    // attachToParent set to true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionHoldingDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the code after the block can name whichever view was
    // missing.
    int id;
    // Each failed check breaks to the error path after this block; the constructor call is reached
    // only when nothing is missing.
    missingId: {
      // Ids are checked in field order, so if containerButton and viewMargin are both missing,
      // only containerButton is reported.
      id = R.id.containerButton;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.ctlTotalForBonds;
      ConstraintLayout ctlTotalForBonds = ViewBindings.findChildViewById(rootView, id);
      if (ctlTotalForBonds == null) {
        break missingId;
      }

      id = R.id.iclBuyQuantity;
      // The include root is fetched as a plain View and then handed to ItemOrderDetailBinding,
      // which binds that row's children.
      View iclBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (iclBuyQuantity == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclBuyQuantity = ItemOrderDetailBinding.bind(iclBuyQuantity);

      id = R.id.iclUnrealizedPL;
      View iclUnrealizedPL = ViewBindings.findChildViewById(rootView, id);
      if (iclUnrealizedPL == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclUnrealizedPL = ItemOrderDetailBinding.bind(iclUnrealizedPL);

      id = R.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.layoutTotal;
      View layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }
      ItemDialogPostionDetailBinding binding_layoutTotal = ItemDialogPostionDetailBinding.bind(layoutTotal);

      id = R.id.recycleItemDetail;
      // The generic lookup casts to RecyclerView at this assignment; a different view class under
      // this id throws ClassCastException.
      RecyclerView recycleItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleItemDetail == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvIntrusment;
      TextView tvIntrusment = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrusment == null) {
        break missingId;
      }

      id = R.id.tvOrderAmend;
      TextView tvOrderAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmend == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderClose;
      AppCompatImageView tvOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClose == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderRsp;
      TextView tvOrderRsp = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRsp == null) {
        break missingId;
      }

      id = R.id.tvOrderSwitch;
      TextView tvOrderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSwitch == null) {
        break missingId;
      }

      id = R.id.tvOrderWidthDraw;
      TextView tvOrderWidthDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWidthDraw == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.viewAmendWithdrawal;
      // A plain LinearLayout under this id would not match LinearLayoutCompat and would fail here
      // with ClassCastException.
      LinearLayoutCompat viewAmendWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (viewAmendWithdrawal == null) {
        break missingId;
      }

      id = R.id.viewClickInstructmentFx;
      LinearLayoutCompat viewClickInstructmentFx = ViewBindings.findChildViewById(rootView, id);
      if (viewClickInstructmentFx == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      // Needs no cast, so this check can fail only when no view carries the id.
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here even after every child lookup has
      // passed.
      return new DialogPositionHoldingDetailBinding((LinearLayout) rootView, containerButton,
          ctlTotalForBonds, binding_iclBuyQuantity, binding_iclUnrealizedPL, layoutNote,
          binding_layoutStockProduct, binding_layoutTotal, recycleItemDetail, tvDisclaimer,
          tvIntrusment, tvOrderAmend, tvOrderAmount, tvOrderClose, tvOrderDetail, tvOrderRsp,
          tvOrderSwitch, tvOrderWidthDraw, tvTrade, viewAmendWithdrawal, viewClickInstructmentFx,
          viewMargin);
    }
    // Reached only by a break. The numeric id becomes a name such as one ending in id/tvTrade, so
    // the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partial binding: any missing view ends in this
    // NullPointerException, which the caller must handle if the layout can vary.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
