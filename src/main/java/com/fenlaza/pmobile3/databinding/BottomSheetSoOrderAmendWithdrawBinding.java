/*
 * Wraps the views of the bottom_sheet_so_order_amend_withdraw layout in one object whose public
 * fields hold direct references to them, so callers need no repeated id lookups. An instance comes
 * either from one of the inflate overloads, which inflate the layout and pass its root to bind, or
 * from calling bind on a root the caller already has. bind looks up each required child in a fixed
 * order. On the first child it cannot find, it throws with that view's resource name; otherwise it
 * builds the object through the private constructor. The incInfoOrder field is a binding of its
 * own, built from the included layout's root view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Every field is final and set once by the constructor, so a different layout root needs a new
 * binding instance.
 */
public final class BottomSheetSoOrderAmendWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtEnterPassword;

  @NonNull
  public final ImageView imgBackBottomSheet;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  /**
   * Holds a binding for an included layout rather than a plain view, so that layout's children are
   * reached through this object's fields.
   */
  @NonNull
  public final ItemSoOptionsInfoToBeListedOrderBinding incInfoOrder;

  @NonNull
  public final RelativeLayout layoutLimitPrice;

  @NonNull
  public final RelativeLayout layoutQuantity;

  @NonNull
  public final RelativeLayout tlConfirmPassWord;

  @NonNull
  public final TextView tvChooseAmendWithdrawn;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvLimitPriceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvSellOrBuy;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there; the arguments are stored exactly as given.
   */
  private BottomSheetSoOrderAmendWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtEnterPassword, @NonNull ImageView imgBackBottomSheet,
      @NonNull AppCompatImageView imvEyePassword,
      @NonNull ItemSoOptionsInfoToBeListedOrderBinding incInfoOrder,
      @NonNull RelativeLayout layoutLimitPrice, @NonNull RelativeLayout layoutQuantity,
      @NonNull RelativeLayout tlConfirmPassWord, @NonNull TextView tvChooseAmendWithdrawn,
      @NonNull TextView tvCode, @NonNull TextView tvLimitPrice, @NonNull TextView tvLimitPriceTitle,
      @NonNull TextView tvName, @NonNull TextView tvOrderDetails, @NonNull TextView tvPassword,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityTitle,
      @NonNull TextView tvSellOrBuy) {
    this.rootView = rootView;
    this.edtEnterPassword = edtEnterPassword;
    this.imgBackBottomSheet = imgBackBottomSheet;
    this.imvEyePassword = imvEyePassword;
    this.incInfoOrder = incInfoOrder;
    this.layoutLimitPrice = layoutLimitPrice;
    this.layoutQuantity = layoutQuantity;
    this.tlConfirmPassWord = tlConfirmPassWord;
    this.tvChooseAmendWithdrawn = tvChooseAmendWithdrawn;
    this.tvCode = tvCode;
    this.tvLimitPrice = tvLimitPrice;
    this.tvLimitPriceTitle = tvLimitPriceTitle;
    this.tvName = tvName;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPassword = tvPassword;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvSellOrBuy = tvSellOrBuy;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout through Java's covariant return, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static BottomSheetSoOrderAmendWithdrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSoOrderAmendWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only to build
    // layout params; attaching is done by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.bottom_sheet_so_order_amend_withdraw, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view and a ConstraintLayout; otherwise the cast in the
   * return statement throws ClassCastException.
   */
  @NonNull
  public static BottomSheetSoOrderAmendWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in this order, so when several views are absent only the first one checked is
    // reported; for example, if both tvCode and tvName are missing, the error names tvCode.
    missingId: {
      id = R.id.edtEnterPassword;
      EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPassword == null) {
        break missingId;
      }

      id = R.id.imgBackBottomSheet;
      ImageView imgBackBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBottomSheet == null) {
        break missingId;
      }

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.inc_info_order;
      // The include's root is fetched as a plain View and null-checked before it is wrapped, so a
      // missing include is reported by its own id.
      View incInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (incInfoOrder == null) {
        break missingId;
      }
      ItemSoOptionsInfoToBeListedOrderBinding binding_incInfoOrder = ItemSoOptionsInfoToBeListedOrderBinding.bind(incInfoOrder);

      id = R.id.layoutLimitPrice;
      RelativeLayout layoutLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimitPrice == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      RelativeLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.tlConfirmPassWord;
      RelativeLayout tlConfirmPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmPassWord == null) {
        break missingId;
      }

      id = R.id.tvChooseAmendWithdrawn;
      TextView tvChooseAmendWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAmendWithdrawn == null) {
        break missingId;
      }

      // This id is read from another package's R class instead of the app's own R, so the lookup
      // uses whatever value that class assigns to tvCode.
      id = au.com.poems.b2b.R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice;
      TextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvLimitPriceTitle;
      TextView tvLimitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityTitle;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tvSellOrBuy;
      TextView tvSellOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrBuy == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so none of the constructor arguments
      // is null.
      return new BottomSheetSoOrderAmendWithdrawBinding((ConstraintLayout) rootView,
          edtEnterPassword, imgBackBottomSheet, imvEyePassword, binding_incInfoOrder,
          layoutLimitPrice, layoutQuantity, tlConfirmPassWord, tvChooseAmendWithdrawn, tvCode,
          tvLimitPrice, tvLimitPriceTitle, tvName, tvOrderDetails, tvPassword, tvQuantity,
          tvQuantityTitle, tvSellOrBuy);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
