/*
 * Binds the CFD trade ticket confirmation dialog layout to typed final fields. Six of the fields
 * are plain views, and six are bindings of included layouts that are built from the included root
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind, and both paths end in bind. bind resolves the twelve ids in a fixed order
 * and creates each nested binding as soon as its included root is found. The first id that cannot
 * be found stops binding with a NullPointerException naming that resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogComfirmTradeTicketCFDBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view: the included layout's own views are reached through this object.
   * It shares its type with iclGrossValueStopLimit, but each field is bound from its own included
   * root.
   */
  @NonNull
  public final LayoutGrossContractValueBinding iclGrossValueOCOLimit;

  @NonNull
  public final LayoutGrossContractValueBinding iclGrossValueStopLimit;

  /**
   * Three fields share this binding type (iclOCOLimit, iclOrderType, iclStopLimit), and each is
   * built from a different included root, so writing to one does not touch the others' views.
   */
  @NonNull
  public final LayoutContentTradeTicketCfdDialogBinding iclOCOLimit;

  @NonNull
  public final LayoutContentTradeTicketCfdDialogBinding iclOrderType;

  @NonNull
  public final LayoutContentTradeTicketCfdDialogBinding iclStopLimit;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  /**
   * Binding of the included stock product layout; the same type is used by the bond confirmation
   * dialog.
   */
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
   * Private, so instances come only from bind, after every view and nested binding has been
   * resolved.
   */
  private FragmentDialogComfirmTradeTicketCFDBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGrossContractValueBinding iclGrossValueOCOLimit,
      @NonNull LayoutGrossContractValueBinding iclGrossValueStopLimit,
      @NonNull LayoutContentTradeTicketCfdDialogBinding iclOCOLimit,
      @NonNull LayoutContentTradeTicketCfdDialogBinding iclOrderType,
      @NonNull LayoutContentTradeTicketCfdDialogBinding iclStopLimit,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull TextView tvAction, @NonNull TextView tvOCOLimit, @NonNull TextView tvOCOStopLimit,
      @NonNull TextView tvOrderConfirmation, @NonNull TextView tvTradeTicketConfirm) {
    this.rootView = rootView;
    this.iclGrossValueOCOLimit = iclGrossValueOCOLimit;
    this.iclGrossValueStopLimit = iclGrossValueStopLimit;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogComfirmTradeTicketCFDBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogComfirmTradeTicketCFDBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView
    // below does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_comfirm_trade_ticket_c_f_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogComfirmTradeTicketCFDBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    // Each step sets id before its lookup, so a break reports exactly the step that failed; a
    // missing iclOrderType is reported even if later views such as tvAction are also missing.
    missingId: {
      id = R.id.iclGrossValueOCOLimit;
      // The included root is looked up as a plain View, because only the nested binding below
      // needs its concrete type.
      View iclGrossValueOCOLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclGrossValueOCOLimit == null) {
        break missingId;
      }
      // The nested binding is built at once from the found root, before the next id is looked up.
      LayoutGrossContractValueBinding binding_iclGrossValueOCOLimit = LayoutGrossContractValueBinding.bind(iclGrossValueOCOLimit);

      id = R.id.iclGrossValueStopLimit;
      View iclGrossValueStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclGrossValueStopLimit == null) {
        break missingId;
      }
      LayoutGrossContractValueBinding binding_iclGrossValueStopLimit = LayoutGrossContractValueBinding.bind(iclGrossValueStopLimit);

      id = R.id.iclOCOLimit;
      View iclOCOLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclOCOLimit == null) {
        break missingId;
      }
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
      // The assignment casts the lookup result, so a view here that is not an AppCompatImageView
      // throws ClassCastException rather than breaking.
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

      // Reached only when all twelve lookups succeeded; the nested bindings are passed in, not
      // their root views.
      return new FragmentDialogComfirmTradeTicketCFDBinding((ConstraintLayout) rootView,
          binding_iclGrossValueOCOLimit, binding_iclGrossValueStopLimit, binding_iclOCOLimit,
          binding_iclOrderType, binding_iclStopLimit, imgCloseDialog, binding_layoutStockProduct,
          tvAction, tvOCOLimit, tvOCOStopLimit, tvOrderConfirmation, tvTradeTicketConfirm);
    }
    // Turns the numeric id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
