/*
 * Holds typed references to an order confirmation dialog's views: a close image, several text
 * views, and six included sections, each wrapped in its own nested binding. Two sections use
 * ItemTextUtCommonBinding, three use LayoutContentTradeTicketCfdDialogBinding and one uses
 * LayoutStockProductDialogBinding. Both inflate overloads end in bind, which finds children in a
 * fixed order and wraps each included root right after finding it. It then either builds the
 * binding or throws, naming the first ID that was absent. The root must be a NestedScrollView.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogConfirmOrderFuturesFxBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The icl-prefixed fields and layoutStockProduct are nested bindings, not raw views, so their
   * inner views are reached through these objects.
   */
  @NonNull
  public final ItemTextUtCommonBinding iclInitialMargin;

  @NonNull
  public final ItemTextUtCommonBinding iclMaintenanceMargin;

  /**
   * iclOCOLimit, iclOrderType and iclStopLimit share one binding type, so each include of that
   * sub-layout gets its own instance pointing at its own children.
   */
  @NonNull
  public final LayoutContentTradeTicketCfdDialogBinding iclOCOLimit;

  @NonNull
  public final LayoutContentTradeTicketCfdDialogBinding iclOrderType;

  @NonNull
  public final LayoutContentTradeTicketCfdDialogBinding iclStopLimit;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvOCOLimit;

  @NonNull
  public final TextView tvOCOStopLimit;

  @NonNull
  public final TextView tvOrderConfirmation;

  @NonNull
  public final TextView tvTradeTicketConfirm;

  /**
   * Private; bind is the only caller and supplies all thirteen values already resolved.
   */
  private DialogConfirmOrderFuturesFxBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemTextUtCommonBinding iclInitialMargin,
      @NonNull ItemTextUtCommonBinding iclMaintenanceMargin,
      @NonNull LayoutContentTradeTicketCfdDialogBinding iclOCOLimit,
      @NonNull LayoutContentTradeTicketCfdDialogBinding iclOrderType,
      @NonNull LayoutContentTradeTicketCfdDialogBinding iclStopLimit,
      @NonNull AppCompatImageView imgCloseDialog,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct, @NonNull TextView tvAction,
      @NonNull TextView tvOCOLimit, @NonNull TextView tvOCOStopLimit,
      @NonNull TextView tvOrderConfirmation, @NonNull TextView tvTradeTicketConfirm) {
    this.rootView = rootView;
    this.iclInitialMargin = iclInitialMargin;
    this.iclMaintenanceMargin = iclMaintenanceMargin;
    this.iclOCOLimit = iclOCOLimit;
    this.iclOrderType = iclOrderType;
    this.iclStopLimit = iclStopLimit;
    this.imgCloseDialog = imgCloseDialog;
    this.layoutStockProduct = layoutStockProduct;
    this.tvAction = tvAction;
    this.tvOCOLimit = tvOCOLimit;
    this.tvOCOStopLimit = tvOCOStopLimit;
    this.tvOrderConfirmation = tvOrderConfirmation;
    this.tvTradeTicketConfirm = tvTradeTicketConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderFuturesFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderFuturesFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root, which bind needs; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_confirm_order_futures_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderFuturesFxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after any break, it names the view that could not
    // be found.
    missingId: {
      id = R.id.iclInitialMargin;
      View iclInitialMargin = ViewBindings.findChildViewById(rootView, id);
      if (iclInitialMargin == null) {
        break missingId;
      }
      // The included view is wrapped at once, so any exception from the nested bind stops this
      // method before the later lookups run.
      ItemTextUtCommonBinding binding_iclInitialMargin = ItemTextUtCommonBinding.bind(iclInitialMargin);

      id = R.id.iclMaintenanceMargin;
      View iclMaintenanceMargin = ViewBindings.findChildViewById(rootView, id);
      if (iclMaintenanceMargin == null) {
        break missingId;
      }
      ItemTextUtCommonBinding binding_iclMaintenanceMargin = ItemTextUtCommonBinding.bind(iclMaintenanceMargin);

      id = R.id.iclOCOLimit;
      View iclOCOLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclOCOLimit == null) {
        break missingId;
      }
      // Each include resolves under its own ID in this layout, so the three same-type sections
      // never collide even though their inner IDs may repeat.
      LayoutContentTradeTicketCfdDialogBinding binding_iclOCOLimit = LayoutContentTradeTicketCfdDialogBinding.bind(iclOCOLimit);

      id = R.id.iclOrderType;
      View iclOrderType = ViewBindings.findChildViewById(rootView, id);
      if (iclOrderType == null) {
        break missingId;
      }
      LayoutContentTradeTicketCfdDialogBinding binding_iclOrderType = LayoutContentTradeTicketCfdDialogBinding.bind(iclOrderType);

      id = R.id.iclStopLimit;
      View iclStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclStopLimit == null) {
        break missingId;
      }
      LayoutContentTradeTicketCfdDialogBinding binding_iclStopLimit = LayoutContentTradeTicketCfdDialogBinding.bind(iclStopLimit);

      id = R.id.imgCloseDialog;
      // findChildViewById is generic and the target type comes from the variable, so a view of
      // another class under this ID fails here with ClassCastException rather than returning null.
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvOCOLimit;
      TextView tvOCOLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOCOLimit == null) {
        break missingId;
      }

      id = R.id.tvOCOStopLimit;
      TextView tvOCOStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOCOStopLimit == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirmation;
      TextView tvOrderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmation == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketConfirm;
      TextView tvTradeTicketConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketConfirm == null) {
        break missingId;
      }

      // All six includes and six plain views were found; the root cast to NestedScrollView is the
      // last step that can fail.
      return new DialogConfirmOrderFuturesFxBinding((NestedScrollView) rootView,
          binding_iclInitialMargin, binding_iclMaintenanceMargin, binding_iclOCOLimit,
          binding_iclOrderType, binding_iclStopLimit, imgCloseDialog, binding_layoutStockProduct,
          tvAction, tvOCOLimit, tvOCOStopLimit, tvOrderConfirmation, tvTradeTicketConfirm);
    }
    // For example, a layout missing only tvOCOStopLimit passes the first ten lookups and then
    // reports tvOCOStopLimit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
