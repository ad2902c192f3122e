/*
 * Wraps the view tree of the fragment_tab_order_h_k_other layout in an object whose final fields
 * point at its views, so callers reach each view without their own id lookups. Control runs from
 * either inflate overload into bind, which finds every required view under the root, turns each
 * included layout into its own binding object and only then calls the private constructor. Every
 * field is set once there and never changed, so one instance stays tied to the single view tree it
 * was built from. A layout missing any of the sixteen looked-up ids yields no binding at all, only
 * an exception.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabOrderHKOtherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the root to that type;
   * getRoot hands out this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtEnterPassword;

  /**
   * Binding of an included layout rather than a plain view; the same LayoutFundSourceBinding type
   * also backs iclPayment, iclTriggerBaseOn and iclValidity, each wrapping a different included
   * view found by its own id.
   */
  @NonNull
  public final LayoutFundSourceBinding iclCurrency;

  @NonNull
  public final LayoutDatePickerTradeTicketBinding iclDatePicker;

  /**
   * One of three fields of type LayoutEdittextTradeTicketBinding, with iclQuantity and iclTrigger;
   * each wraps the included view found under its own id.
   */
  @NonNull
  public final LayoutEdittextTradeTicketBinding iclLimitPrice;

  @NonNull
  public final LayoutItemTradeInfoNumberUsBinding iclMaxPurchase;

  @NonNull
  public final LayoutFundSourceBinding iclPayment;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantity;

  @NonNull
  public final LayoutTextviewTradeTicketBinding iclTradeAcc;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclTrigger;

  @NonNull
  public final LayoutFundSourceBinding iclTriggerBaseOn;

  @NonNull
  public final LayoutFundSourceBinding iclValidity;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  /**
   * Binding of an included layout, looked up from the root by its own id independently of
   * layoutItemNotePaymentType.
   */
  @NonNull
  public final ItemNoteCpfSrsBinding itemNotePaymentType;

  @NonNull
  public final FrameLayout layoutItemNotePaymentType;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  /**
   * Held only as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View vLineBottomField;

  /**
   * Private so instances come only through bind, which has already checked every argument for null
   * before passing it here; the constructor just stores the references.
   */
  private FragmentTabOrderHKOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtEnterPassword, @NonNull LayoutFundSourceBinding iclCurrency,
      @NonNull LayoutDatePickerTradeTicketBinding iclDatePicker,
      @NonNull LayoutEdittextTradeTicketBinding iclLimitPrice,
      @NonNull LayoutItemTradeInfoNumberUsBinding iclMaxPurchase,
      @NonNull LayoutFundSourceBinding iclPayment,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantity,
      @NonNull LayoutTextviewTradeTicketBinding iclTradeAcc,
      @NonNull LayoutEdittextTradeTicketBinding iclTrigger,
      @NonNull LayoutFundSourceBinding iclTriggerBaseOn, @NonNull LayoutFundSourceBinding iclValidity,
      @NonNull AppCompatImageView imvEyePassword, @NonNull ItemNoteCpfSrsBinding itemNotePaymentType,
      @NonNull FrameLayout layoutItemNotePaymentType, @NonNull TextView tvTitleConfirmPassword,
      @NonNull View vLineBottomField) {
    this.rootView = rootView;
    this.edtEnterPassword = edtEnterPassword;
    this.iclCurrency = iclCurrency;
    this.iclDatePicker = iclDatePicker;
    this.iclLimitPrice = iclLimitPrice;
    this.iclMaxPurchase = iclMaxPurchase;
    this.iclPayment = iclPayment;
    this.iclQuantity = iclQuantity;
    this.iclTradeAcc = iclTradeAcc;
    this.iclTrigger = iclTrigger;
    this.iclTriggerBaseOn = iclTriggerBaseOn;
    this.iclValidity = iclValidity;
    this.imvEyePassword = imvEyePassword;
    this.itemNotePaymentType = itemNotePaymentType;
    this.layoutItemNotePaymentType = layoutItemNotePaymentType;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
    this.vLineBottomField = vLineBottomField;
  }

  /**
   * Returns the same object that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the root is then inflated without a
   * parent to generate its layout params from and is left detached for the caller to place.
   */
  @NonNull
  public static FragmentTabOrderHKOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that a given parent only supplies layout params;
   * attaching is done afterwards by addView and only when attachToParent is true. With
   * attachToParent true the parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentTabOrderHKOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_order_h_k_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each id is looked up in a fixed order and the first one that is absent ends the search, so
   * when several views are missing only the earliest in this order is reported, starting with
   * edtEnterPassword.
   */
  @NonNull
  public static FragmentTabOrderHKOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edtEnterPassword;
      EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPassword == null) {
        break missingId;
      }

      id = R.id.iclCurrency;
      View iclCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclCurrency == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, so its own bind runs before the
      // next id here is looked up.
      LayoutFundSourceBinding binding_iclCurrency = LayoutFundSourceBinding.bind(iclCurrency);

      id = R.id.iclDatePicker;
      View iclDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (iclDatePicker == null) {
        break missingId;
      }
      LayoutDatePickerTradeTicketBinding binding_iclDatePicker = LayoutDatePickerTradeTicketBinding.bind(iclDatePicker);

      id = R.id.iclLimitPrice;
      View iclLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclLimitPrice == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclLimitPrice = LayoutEdittextTradeTicketBinding.bind(iclLimitPrice);

      id = R.id.iclMaxPurchase;
      View iclMaxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (iclMaxPurchase == null) {
        break missingId;
      }
      LayoutItemTradeInfoNumberUsBinding binding_iclMaxPurchase = LayoutItemTradeInfoNumberUsBinding.bind(iclMaxPurchase);

      id = R.id.iclPayment;
      View iclPayment = ViewBindings.findChildViewById(rootView, id);
      if (iclPayment == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclPayment = LayoutFundSourceBinding.bind(iclPayment);

      id = R.id.iclQuantity;
      View iclQuantity = ViewBindings.findChildViewById(rootView, id);
      if (iclQuantity == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclQuantity = LayoutEdittextTradeTicketBinding.bind(iclQuantity);

      id = R.id.iclTradeAcc;
      View iclTradeAcc = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeAcc == null) {
        break missingId;
      }
      LayoutTextviewTradeTicketBinding binding_iclTradeAcc = LayoutTextviewTradeTicketBinding.bind(iclTradeAcc);

      id = R.id.iclTrigger;
      View iclTrigger = ViewBindings.findChildViewById(rootView, id);
      if (iclTrigger == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclTrigger = LayoutEdittextTradeTicketBinding.bind(iclTrigger);

      id = R.id.iclTriggerBaseOn;
      View iclTriggerBaseOn = ViewBindings.findChildViewById(rootView, id);
      if (iclTriggerBaseOn == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclTriggerBaseOn = LayoutFundSourceBinding.bind(iclTriggerBaseOn);

      id = R.id.iclValidity;
      View iclValidity = ViewBindings.findChildViewById(rootView, id);
      if (iclValidity == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclValidity = LayoutFundSourceBinding.bind(iclValidity);

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.itemNotePaymentType;
      View itemNotePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemNotePaymentType == null) {
        break missingId;
      }
      ItemNoteCpfSrsBinding binding_itemNotePaymentType = ItemNoteCpfSrsBinding.bind(itemNotePaymentType);

      id = R.id.layoutItemNotePaymentType;
      FrameLayout layoutItemNotePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemNotePaymentType == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmPassword;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      id = R.id.vLineBottomField;
      View vLineBottomField = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomField == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, rather than the NullPointerException below.
      return new FragmentTabOrderHKOtherBinding((ConstraintLayout) rootView, edtEnterPassword,
          binding_iclCurrency, binding_iclDatePicker, binding_iclLimitPrice, binding_iclMaxPurchase,
          binding_iclPayment, binding_iclQuantity, binding_iclTradeAcc, binding_iclTrigger,
          binding_iclTriggerBaseOn, binding_iclValidity, imvEyePassword, binding_itemNotePaymentType,
          layoutItemNotePaymentType, tvTitleConfirmPassword, vLineBottomField);
    }
    // id still holds the last id tried, which is the missing one, so for example an absent
    // iclTrigger is reported by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
