/*
 * Holds typed references to a trade-ticket confirmation dialog's views: a close image, a reminder
 * container, a scroll view, several text views, and two included sections wrapped in their own
 * bindings. LayoutContentTradeTicketDialogBinding covers the ticket content and
 * LayoutStockProductDialogBinding covers the stock product section. Both inflate overloads end in
 * bind, which checks each child in a fixed order. It wraps included roots as soon as they are
 * found, then returns the binding or throws naming the first absent ID. The root must be a
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogConfirmTradeTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ticket content; its own fields give access to the views inside
   * that section.
   */
  @NonNull
  public final LayoutContentTradeTicketDialogBinding iclTradeTicketContent;

  @NonNull
  public final AppCompatImageView ivTradeTicketClose;

  /**
   * A plain LinearLayout rather than a nested binding, so its children are not exposed here and
   * must be reached through this view.
   */
  @NonNull
  public final LinearLayout layoutReminder;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  /**
   * Looked up as a child by ID, so it is a scroll view inside the ConstraintLayout root, not the
   * root itself.
   */
  @NonNull
  public final NestedScrollView ncvField;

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
   * Private; bind supplies all twelve values after every lookup has succeeded.
   */
  private DialogConfirmTradeTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutContentTradeTicketDialogBinding iclTradeTicketContent,
      @NonNull AppCompatImageView ivTradeTicketClose, @NonNull LinearLayout layoutReminder,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull NestedScrollView ncvField, @NonNull TextView tvGrossValue,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvTradeTicketAction,
      @NonNull TextView tvTradeTicketConfirm, @NonNull TextView tvTradeTicketGrossLabel,
      @NonNull TextView tvTradeTicketOrderConfirm) {
    this.rootView = rootView;
    this.iclTradeTicketContent = iclTradeTicketContent;
    this.ivTradeTicketClose = ivTradeTicketClose;
    this.layoutReminder = layoutReminder;
    this.layoutStockProduct = layoutStockProduct;
    this.ncvField = ncvField;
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

  @NonNull
  public static DialogConfirmTradeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTradeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the inflated root is returned for bind; any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_trade_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTradeTicketBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID about to be searched, so a break leaves it naming
    // the missing view.
    missingId: {
      id = R.id.iclTradeTicketContent;
      View iclTradeTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeTicketContent == null) {
        break missingId;
      }
      // Wrapping right after the lookup means an exception from the nested bind stops the method
      // before ivTradeTicketClose and later views are checked.
      LayoutContentTradeTicketDialogBinding binding_iclTradeTicketContent = LayoutContentTradeTicketDialogBinding.bind(iclTradeTicketContent);

      id = R.id.ivTradeTicketClose;
      AppCompatImageView ivTradeTicketClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeTicketClose == null) {
        break missingId;
      }

      id = R.id.layoutReminder;
      // The variable's type sets the cast applied to the found view, so a view under this ID that
      // is not a LinearLayout fails with ClassCastException instead of taking the missing-view
      // path.
      LinearLayout layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      // The stock product include is wrapped the same way as the ticket content, giving callers a
      // second nested binding.
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.ncvField;
      NestedScrollView ncvField = ViewBindings.findChildViewById(rootView, id);
      if (ncvField == null) {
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

      // Last of the eleven lookups; when it succeeds, every child listed in the constructor has
      // been resolved.
      id = R.id.tvTradeTicketOrderConfirm;
      TextView tvTradeTicketOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketOrderConfirm == null) {
        break missingId;
      }

      // Only the root cast is left to fail here; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogConfirmTradeTicketBinding((ConstraintLayout) rootView,
          binding_iclTradeTicketContent, ivTradeTicketClose, layoutReminder,
          binding_layoutStockProduct, ncvField, tvGrossValue, tvOrderAmount, tvTradeTicketAction,
          tvTradeTicketConfirm, tvTradeTicketGrossLabel, tvTradeTicketOrderConfirm);
    }
    // For example, a layout without tvGrossValue passes the first five lookups and then reports
    // tvGrossValue's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
