/*
 * Holds typed references to the views of the dialog_confirm_trade_ticket_hk layout, so callers can
 * reach them without looking each one up. Instances come only from bind. Callers either pass bind
 * a view that is already inflated, or use the inflate overloads, which inflate the layout and then
 * hand its root to bind. bind finds each required child by id in a fixed order and throws on the
 * first one that is absent. Otherwise it passes every view, plus a nested binding for the included
 * stock product layout, to the private constructor, and those final fields never change
 * afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogConfirmTradeTicketHkBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTradeTicketClose;

  @NonNull
  public final LinearLayout layoutReminder;

  /**
   * A binding for the included stock product layout rather than a View, so the views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final NestedScrollView ncvField;

  @NonNull
  public final RecyclerView rvDialogTBS;

  @NonNull
  public final TextView tvGrossValue;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvTradeTicketAction;

  @NonNull
  public final TextView tvTradeTicketConfirm;

  @NonNull
  public final TextView tvTradeTicketGrossLabel;

  @NonNull
  public final TextView tvTradeTicketOrderConfirm;

  /**
   * Private, so every instance is built by bind after all lookups have succeeded; it only stores
   * its arguments.
   */
  private DialogConfirmTradeTicketHkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTradeTicketClose, @NonNull LinearLayout layoutReminder,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull NestedScrollView ncvField, @NonNull RecyclerView rvDialogTBS,
      @NonNull TextView tvGrossValue, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvTradeTicketAction, @NonNull TextView tvTradeTicketConfirm,
      @NonNull TextView tvTradeTicketGrossLabel, @NonNull TextView tvTradeTicketOrderConfirm) {
    this.rootView = rootView;
    this.ivTradeTicketClose = ivTradeTicketClose;
    this.layoutReminder = layoutReminder;
    this.layoutStockProduct = layoutStockProduct;
    this.ncvField = ncvField;
    this.rvDialogTBS = rvDialogTBS;
    this.tvGrossValue = tvGrossValue;
    this.tvOrderAmount = tvOrderAmount;
    this.tvTradeTicketAction = tvTradeTicketAction;
    this.tvTradeTicketConfirm = tvTradeTicketConfirm;
    this.tvTradeTicketGrossLabel = tvTradeTicketGrossLabel;
    this.tvTradeTicketOrderConfirm = tvTradeTicketOrderConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout parameters for the
   * root; the caller must add the root somewhere itself.
   */
  @NonNull
  public static DialogConfirmTradeTicketHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters, and
   * attaching is done here with addView. When attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static DialogConfirmTradeTicketHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_trade_ticket_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and throws a NullPointerException naming the first
   * one not found. A view that has the right id but a different class fails its typed assignment
   * with a ClassCastException. A root that is not a ConstraintLayout fails the final cast, after
   * all lookups have passed.
   */
  @NonNull
  public static DialogConfirmTradeTicketHkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing.
      id = R.id.ivTradeTicketClose;
      AppCompatImageView ivTradeTicketClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeTicketClose == null) {
        break missingId;
      }

      id = R.id.layoutReminder;
      LinearLayout layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }

      id = R.id.layoutStockProduct;
      // Found as a plain View because it is handed to the nested binding's bind, which binds the
      // included layout's own children.
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.ncvField;
      NestedScrollView ncvField = ViewBindings.findChildViewById(rootView, id);
      if (ncvField == null) {
        break missingId;
      }

      id = R.id.rvDialogTBS;
      RecyclerView rvDialogTBS = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTBS == null) {
        break missingId;
      }

      id = R.id.tvGrossValue;
      TextView tvGrossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossValue == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketAction;
      TextView tvTradeTicketAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketAction == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketConfirm;
      TextView tvTradeTicketConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketConfirm == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketGrossLabel;
      TextView tvTradeTicketGrossLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketGrossLabel == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketOrderConfirm;
      TextView tvTradeTicketOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketOrderConfirm == null) {
        break missingId;
      }

      return new DialogConfirmTradeTicketHkBinding((ConstraintLayout) rootView, ivTradeTicketClose,
          layoutReminder, binding_layoutStockProduct, ncvField, rvDialogTBS, tvGrossValue,
          tvOrderAmount, tvTradeTicketAction, tvTradeTicketConfirm, tvTradeTicketGrossLabel,
          tvTradeTicketOrderConfirm);
    }
    // getResourceName turns the numeric id into its package-qualified name, which ends in
    // id/tvGrossValue when that lookup was the one that failed. An id unknown to these resources
    // would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
