/*
 * Binds the bond trade ticket confirmation dialog layout to typed final fields. Four of the fields
 * are plain views, and four are bindings of included layouts for payment currency, stop limit,
 * trade amount and stock product. Both inflate methods inflate the layout and then call bind, and
 * bind can also be called on an existing root. bind resolves the eight ids in a fixed order and
 * builds each nested binding as soon as its included root is found. The first id that cannot be
 * found stops binding with a NullPointerException naming that resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogConfirmTradeTicketBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included fund source layout; that layout's views are reached through
   * this object.
   */
  @NonNull
  public final LayoutFundSourceBinding iclPaymentCurrencyBond;

  @NonNull
  public final LayoutContentTradeTicketBondDialogBinding iclStopLimit;

  @NonNull
  public final LayoutBondTradeAmountBinding iclTradeAmount;

  /**
   * Declared as a plain ImageView, so the lookup succeeds for any ImageView subclass with this id.
   */
  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvOrderConfirmation;

  @NonNull
  public final TextView tvTradeTicketConfirm;

  /**
   * Private, so instances come only from bind once all eight parts are resolved.
   */
  private FragmentDialogConfirmTradeTicketBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFundSourceBinding iclPaymentCurrencyBond,
      @NonNull LayoutContentTradeTicketBondDialogBinding iclStopLimit,
      @NonNull LayoutBondTradeAmountBinding iclTradeAmount, @NonNull ImageView imgCloseDialog,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct, @NonNull TextView tvAction,
      @NonNull TextView tvOrderConfirmation, @NonNull TextView tvTradeTicketConfirm) {
    this.rootView = rootView;
    this.iclPaymentCurrencyBond = iclPaymentCurrencyBond;
    this.iclStopLimit = iclStopLimit;
    this.iclTradeAmount = iclTradeAmount;
    this.imgCloseDialog = imgCloseDialog;
    this.layoutStockProduct = layoutStockProduct;
    this.tvAction = tvAction;
    this.tvOrderConfirmation = tvOrderConfirmation;
    this.tvTradeTicketConfirm = tvTradeTicketConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConfirmTradeTicketBondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmTradeTicketBondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm_trade_ticket_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a lookup failure leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmTradeTicketBondBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    // Because each step assigns id before looking it up, a break reports the first failing step;
    // if iclTradeAmount and tvAction are both absent, the message names iclTradeAmount.
    missingId: {
      id = R.id.iclPaymentCurrencyBond;
      View iclPaymentCurrencyBond = ViewBindings.findChildViewById(rootView, id);
      if (iclPaymentCurrencyBond == null) {
        break missingId;
      }
      // The fund source binding is created from the included root at once, before the stop limit
      // lookup runs.
      LayoutFundSourceBinding binding_iclPaymentCurrencyBond = LayoutFundSourceBinding.bind(iclPaymentCurrencyBond);

      id = R.id.iclStopLimit;
      View iclStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclStopLimit == null) {
        break missingId;
      }
      LayoutContentTradeTicketBondDialogBinding binding_iclStopLimit = LayoutContentTradeTicketBondDialogBinding.bind(iclStopLimit);

      id = R.id.iclTradeAmount;
      View iclTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeAmount == null) {
        break missingId;
      }
      LayoutBondTradeAmountBinding binding_iclTradeAmount = LayoutBondTradeAmountBinding.bind(iclTradeAmount);

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eight lookups succeeded, so no argument is null.
      return new FragmentDialogConfirmTradeTicketBondBinding((ConstraintLayout) rootView,
          binding_iclPaymentCurrencyBond, binding_iclStopLimit, binding_iclTradeAmount,
          imgCloseDialog, binding_layoutStockProduct, tvAction, tvOrderConfirmation,
          tvTradeTicketConfirm);
    }
    // The message carries the resource name of the id that was left in id when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
