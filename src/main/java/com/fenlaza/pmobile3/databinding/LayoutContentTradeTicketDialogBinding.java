/*
 * Binds the views of the layout_content_trade_ticket_dialog layout: a LinearLayout root, one
 * LinearLayout named thirdRow, and nine included cells, each wrapped in an
 * ItemTradeTicketDialogBinding. The two inflate overloads inflate the layout and pass its root to
 * bind. bind finds every child by id, wraps each cell, and calls the private constructor only when
 * nothing is missing. The first absent id, in bind's fixed order, is reported through a
 * NullPointerException, and no partial binding is returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutContentTradeTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These two cell fields share their names and ids with the matching fields of
   * LayoutContentTradeTicketCfdDialogBinding; both classes look them up under
   * R.id.iclSecondColumnInThirdRow and R.id.iclThirdColumnInThirdRow.
   */
  @NonNull
  public final ItemTradeTicketDialogBinding iclSecondColumnInThirdRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclThirdColumnInThirdRow;

  /**
   * The seven iclTradeTicket fields are required like the rest; each wraps the included view found
   * under the same id.
   */
  @NonNull
  public final ItemTradeTicketDialogBinding iclTradeTicketCurrency;

  @NonNull
  public final ItemTradeTicketDialogBinding iclTradeTicketFillDuring;

  @NonNull
  public final ItemTradeTicketDialogBinding iclTradeTicketOrderType;

  @NonNull
  public final ItemTradeTicketDialogBinding iclTradeTicketPaymentType;

  @NonNull
  public final ItemTradeTicketDialogBinding iclTradeTicketPrice;

  @NonNull
  public final ItemTradeTicketDialogBinding iclTradeTicketQty;

  @NonNull
  public final ItemTradeTicketDialogBinding iclTradeTicketValidity;

  /**
   * thirdRow is the only row container bound here; this layout has no firstRow or secondRow
   * fields.
   */
  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is ever
   * null.
   */
  private LayoutContentTradeTicketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTradeTicketDialogBinding iclSecondColumnInThirdRow,
      @NonNull ItemTradeTicketDialogBinding iclThirdColumnInThirdRow,
      @NonNull ItemTradeTicketDialogBinding iclTradeTicketCurrency,
      @NonNull ItemTradeTicketDialogBinding iclTradeTicketFillDuring,
      @NonNull ItemTradeTicketDialogBinding iclTradeTicketOrderType,
      @NonNull ItemTradeTicketDialogBinding iclTradeTicketPaymentType,
      @NonNull ItemTradeTicketDialogBinding iclTradeTicketPrice,
      @NonNull ItemTradeTicketDialogBinding iclTradeTicketQty,
      @NonNull ItemTradeTicketDialogBinding iclTradeTicketValidity,
      @NonNull LinearLayout thirdRow) {
    this.rootView = rootView;
    this.iclSecondColumnInThirdRow = iclSecondColumnInThirdRow;
    this.iclThirdColumnInThirdRow = iclThirdColumnInThirdRow;
    this.iclTradeTicketCurrency = iclTradeTicketCurrency;
    this.iclTradeTicketFillDuring = iclTradeTicketFillDuring;
    this.iclTradeTicketOrderType = iclTradeTicketOrderType;
    this.iclTradeTicketPaymentType = iclTradeTicketPaymentType;
    this.iclTradeTicketPrice = iclTradeTicketPrice;
    this.iclTradeTicketQty = iclTradeTicketQty;
    this.iclTradeTicketValidity = iclTradeTicketValidity;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that was cast in bind.
    return rootView;
  }

  @NonNull
  public static LayoutContentTradeTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container until the caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentTradeTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting layout params, while
    // attachment is done by addView below. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_content_trade_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentTradeTicketDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Checks run in this order: the two third-row cells, then the seven iclTradeTicket cells, then
    // thirdRow. A failed check sets id and jumps past the return to the throw. For example, if
    // Price and Qty are both missing, only Price is reported, because the Qty lookup is never
    // reached.
    missingId: {
      View iclSecondColumnInThirdRow = ViewBindings.findChildViewById(rootView, R.id.iclSecondColumnInThirdRow);
      if (iclSecondColumnInThirdRow == null) {
        id = R.id.iclSecondColumnInThirdRow;
        break missingId;
      }
      // Wrapping happens right after each null check, so a cell is bound only once its view is
      // known to exist.
      ItemTradeTicketDialogBinding binditclSecondColumnInThirdRow = ItemTradeTicketDialogBinding.bind(iclSecondColumnInThirdRow);
      View iclThirdColumnInThirdRow = ViewBindings.findChildViewById(rootView, R.id.iclThirdColumnInThirdRow);
      if (iclThirdColumnInThirdRow == null) {
        id = R.id.iclThirdColumnInThirdRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclThirdColumnInThirdRow = ItemTradeTicketDialogBinding.bind(iclThirdColumnInThirdRow);
      View iclTradeTicketCurrency = ViewBindings.findChildViewById(rootView, R.id.iclTradeTicketCurrency);
      if (iclTradeTicketCurrency == null) {
        id = R.id.iclTradeTicketCurrency;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclTradeTicketCurrency = ItemTradeTicketDialogBinding.bind(iclTradeTicketCurrency);
      View iclTradeTicketFillDuring = ViewBindings.findChildViewById(rootView, R.id.iclTradeTicketFillDuring);
      if (iclTradeTicketFillDuring == null) {
        id = R.id.iclTradeTicketFillDuring;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclTradeTicketFillDuring = ItemTradeTicketDialogBinding.bind(iclTradeTicketFillDuring);
      View iclTradeTicketOrderType = ViewBindings.findChildViewById(rootView, R.id.iclTradeTicketOrderType);
      if (iclTradeTicketOrderType == null) {
        id = R.id.iclTradeTicketOrderType;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclTradeTicketOrderType = ItemTradeTicketDialogBinding.bind(iclTradeTicketOrderType);
      View iclTradeTicketPaymentType = ViewBindings.findChildViewById(rootView, R.id.iclTradeTicketPaymentType);
      if (iclTradeTicketPaymentType == null) {
        id = R.id.iclTradeTicketPaymentType;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclTradeTicketPaymentType = ItemTradeTicketDialogBinding.bind(iclTradeTicketPaymentType);
      View iclTradeTicketPrice = ViewBindings.findChildViewById(rootView, R.id.iclTradeTicketPrice);
      if (iclTradeTicketPrice == null) {
        id = R.id.iclTradeTicketPrice;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclTradeTicketPrice = ItemTradeTicketDialogBinding.bind(iclTradeTicketPrice);
      View iclTradeTicketQty = ViewBindings.findChildViewById(rootView, R.id.iclTradeTicketQty);
      if (iclTradeTicketQty == null) {
        id = R.id.iclTradeTicketQty;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclTradeTicketQty = ItemTradeTicketDialogBinding.bind(iclTradeTicketQty);
      View iclTradeTicketValidity = ViewBindings.findChildViewById(rootView, R.id.iclTradeTicketValidity);
      if (iclTradeTicketValidity == null) {
        id = R.id.iclTradeTicketValidity;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclTradeTicketValidity = ItemTradeTicketDialogBinding.bind(iclTradeTicketValidity);
      // thirdRow is checked last, after all nine cells have been wrapped.
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, R.id.thirdRow);
      if (thirdRow == null) {
        id = R.id.thirdRow;
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; otherwise a ClassCastException is thrown here
      // instead of the NullPointerException below.
      return new LayoutContentTradeTicketDialogBinding((LinearLayout) rootView,
          binditclSecondColumnInThirdRow, binditclThirdColumnInThirdRow, binditclTradeTicketCurrency,
          binditclTradeTicketFillDuring, binditclTradeTicketOrderType, binditclTradeTicketPaymentType,
          binditclTradeTicketPrice, binditclTradeTicketQty, binditclTradeTicketValidity,
          thirdRow);
    }
    // getResourceName resolves the numeric id to its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
