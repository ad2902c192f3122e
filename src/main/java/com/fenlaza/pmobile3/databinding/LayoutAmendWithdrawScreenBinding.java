/*
 * Binds the layout_amend_withdraw_screen layout. Plain child views are stored directly, while nine
 * included sub-layouts are each found as a plain View and wrapped by their own binding class's
 * bind. Both inflate overloads end in bind, which walks the required IDs in declaration order.
 * bind stops at the first absent ID and throws a NullPointerException naming it. Only when every
 * lookup succeeds does it call the private constructor with the root plus eighteen views and
 * sub-bindings.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutAmendWithdrawScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassConfirm;

  /**
   * Typed as TextView, not EditText, despite the et prefix.
   */
  @NonNull
  public final TextView etSubmitAmenWithdraw;

  /**
   * Four fields share LayoutItemWithdrawBinding: iclAction, iclOrderNo, iclPrice and iclQuantity.
   * Each one is built from a different view found under its own ID.
   */
  @NonNull
  public final LayoutItemWithdrawBinding iclAction;

  @NonNull
  public final LayoutDatePickerTradeTicketBinding iclGTDDatePicker;

  /**
   * Three fields share LayoutCommonEditTextBinding: iclLimitOrder, iclOCOPrice and
   * iclQuanityOrder. Each is bound from its own view.
   */
  @NonNull
  public final LayoutCommonEditTextBinding iclLimitOrder;

  @NonNull
  public final LayoutCommonEditTextBinding iclOCOPrice;

  @NonNull
  public final LayoutItemWithdrawBinding iclOrderNo;

  @NonNull
  public final LayoutItemWithdrawBinding iclPrice;

  @NonNull
  public final LayoutCommonEditTextBinding iclQuanityOrder;

  @NonNull
  public final LayoutItemWithdrawBinding iclQuantity;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llContentWithDraw;

  @NonNull
  public final LinearLayout llContentWithDrawAll;

  /**
   * Typed as AppCompatImageView despite the tv prefix.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPassLabel;

  /**
   * Private, so instances come only from bind, after every view and nested binding exists. The
   * nine ic/layout parameters are binding wrappers, not raw views.
   */
  private LayoutAmendWithdrawScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassConfirm, @NonNull TextView etSubmitAmenWithdraw,
      @NonNull LayoutItemWithdrawBinding iclAction,
      @NonNull LayoutDatePickerTradeTicketBinding iclGTDDatePicker,
      @NonNull LayoutCommonEditTextBinding iclLimitOrder,
      @NonNull LayoutCommonEditTextBinding iclOCOPrice, @NonNull LayoutItemWithdrawBinding iclOrderNo,
      @NonNull LayoutItemWithdrawBinding iclPrice,
      @NonNull LayoutCommonEditTextBinding iclQuanityOrder,
      @NonNull LayoutItemWithdrawBinding iclQuantity,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull LinearLayout llContentTitle, @NonNull LinearLayout llContentWithDraw,
      @NonNull LinearLayout llContentWithDrawAll, @NonNull AppCompatImageView tvOrderClose,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPassLabel) {
    this.rootView = rootView;
    this.etPassConfirm = etPassConfirm;
    this.etSubmitAmenWithdraw = etSubmitAmenWithdraw;
    this.iclAction = iclAction;
    this.iclGTDDatePicker = iclGTDDatePicker;
    this.iclLimitOrder = iclLimitOrder;
    this.iclOCOPrice = iclOCOPrice;
    this.iclOrderNo = iclOrderNo;
    this.iclPrice = iclPrice;
    this.iclQuanityOrder = iclQuanityOrder;
    this.iclQuantity = iclQuantity;
    this.layoutStockProduct = layoutStockProduct;
    this.llContentTitle = llContentTitle;
    this.llContentWithDraw = llContentWithDraw;
    this.llContentWithDrawAll = llContentWithDrawAll;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPassLabel = tvPassLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmendWithdrawScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmendWithdrawScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, with the parent used only for
    // LayoutParams. Attaching happens below.
    View root = inflater.inflate(R.layout.layout_amend_withdraw_screen, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmendWithdrawScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Because id is set before each lookup, a break leaves it at the failing ID. Example: if
    // etPassConfirm and etSubmitAmenWithdraw are found but iclAction is not, the message names
    // iclAction.
    missingId: {
      id = R.id.etPassConfirm;
      EditText etPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPassConfirm == null) {
        break missingId;
      }

      id = R.id.etSubmitAmenWithdraw;
      TextView etSubmitAmenWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitAmenWithdraw == null) {
        break missingId;
      }

      id = R.id.iclAction;
      // Looked up as a plain View, because only the view is needed here. It is then handed to
      // LayoutItemWithdrawBinding.bind, whose result is what the iclAction field stores.
      View iclAction = ViewBindings.findChildViewById(rootView, id);
      if (iclAction == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly. The message below
      // is never built, and later lookups are skipped.
      LayoutItemWithdrawBinding binding_iclAction = LayoutItemWithdrawBinding.bind(iclAction);

      id = R.id.iclGTDDatePicker;
      View iclGTDDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (iclGTDDatePicker == null) {
        break missingId;
      }
      // Same pattern as iclAction: the view must be non-null before it is wrapped, here by
      // LayoutDatePickerTradeTicketBinding.
      LayoutDatePickerTradeTicketBinding binding_iclGTDDatePicker = LayoutDatePickerTradeTicketBinding.bind(iclGTDDatePicker);

      id = R.id.iclLimitOrder;
      View iclLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (iclLimitOrder == null) {
        break missingId;
      }
      LayoutCommonEditTextBinding binding_iclLimitOrder = LayoutCommonEditTextBinding.bind(iclLimitOrder);

      id = R.id.iclOCOPrice;
      View iclOCOPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclOCOPrice == null) {
        break missingId;
      }
      LayoutCommonEditTextBinding binding_iclOCOPrice = LayoutCommonEditTextBinding.bind(iclOCOPrice);

      id = R.id.iclOrderNo;
      View iclOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (iclOrderNo == null) {
        break missingId;
      }
      LayoutItemWithdrawBinding binding_iclOrderNo = LayoutItemWithdrawBinding.bind(iclOrderNo);

      id = R.id.iclPrice;
      View iclPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclPrice == null) {
        break missingId;
      }
      LayoutItemWithdrawBinding binding_iclPrice = LayoutItemWithdrawBinding.bind(iclPrice);

      id = R.id.iclQuanityOrder;
      View iclQuanityOrder = ViewBindings.findChildViewById(rootView, id);
      if (iclQuanityOrder == null) {
        break missingId;
      }
      LayoutCommonEditTextBinding binding_iclQuanityOrder = LayoutCommonEditTextBinding.bind(iclQuanityOrder);

      id = R.id.iclQuantity;
      View iclQuantity = ViewBindings.findChildViewById(rootView, id);
      if (iclQuantity == null) {
        break missingId;
      }
      LayoutItemWithdrawBinding binding_iclQuantity = LayoutItemWithdrawBinding.bind(iclQuantity);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      // layoutStockProduct is the last included sub-layout. From here on, the lookups store plain
      // views again.
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.llContentTitle;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.llContentWithDraw;
      LinearLayout llContentWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (llContentWithDraw == null) {
        break missingId;
      }

      id = R.id.llContentWithDrawAll;
      LinearLayout llContentWithDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (llContentWithDrawAll == null) {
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

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPassLabel;
      TextView tvPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLabel == null) {
        break missingId;
      }

      // The binding_ locals are passed instead of the raw views, so the ic/layout fields hold
      // wrappers. The cast requires rootView to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutAmendWithdrawScreenBinding((ConstraintLayout) rootView, etPassConfirm,
          etSubmitAmenWithdraw, binding_iclAction, binding_iclGTDDatePicker, binding_iclLimitOrder,
          binding_iclOCOPrice, binding_iclOrderNo, binding_iclPrice, binding_iclQuanityOrder,
          binding_iclQuantity, binding_layoutStockProduct, llContentTitle, llContentWithDraw,
          llContentWithDrawAll, tvOrderClose, tvOrderDetail, tvOrderStatus, tvPassLabel);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
