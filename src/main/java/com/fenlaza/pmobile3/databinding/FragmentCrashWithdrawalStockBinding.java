/*
 * Binds the views of the fragment_crash_withdrawal_stock layout into one object of final fields,
 * so callers reach each view without repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every required id under that root, wraps each included
 * layout in its own binding object, and hands everything to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding either has every field set
 * or is not created at all. getRoot returns the inflated ConstraintLayout itself.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

/**
 * Every field is final and set once by the constructor, so an instance keeps pointing at the views
 * it was built from for as long as it is held.
 */
public final class FragmentCrashWithdrawalStockBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtWithDrawPassword;

  /**
   * Fields typed as a Layout...Binding class hold child bindings rather than views; each one is
   * built from the root view of an included layout, and the included layout's inner views are
   * reached through that child binding's own fields.
   */
  @NonNull
  public final LayoutEdittextWithdrawalBinding iclRewardDescriptionOthers;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawAccountHolderName;

  /**
   * iclWidthDrawAccountNo, iclWidthDrawCurrency and iclWidthDrawRewards share one binding class,
   * so they expose the same set of inner fields and differ only in which include they were bound
   * from.
   */
  @NonNull
  public final LayoutTextFieldWithdrawalBinding iclWidthDrawAccountNo;

  /**
   * Unlike the account number, currency and rewards includes, this one uses
   * LayoutTextFieldDefaultBinding, so its inner fields are not the same as theirs.
   */
  @NonNull
  public final LayoutTextFieldDefaultBinding iclWidthDrawAmount;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawBank;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawBankACNo;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawBankName;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawBankSwCode;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawBranch;

  @NonNull
  public final LayoutTextFieldWithdrawalBinding iclWidthDrawCurrency;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawIntermediaryBank;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawIntermediaryBankSwCode;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawOtherDetail;

  /**
   * The only include bound through LayoutTextFieldDateBinding.
   */
  @NonNull
  public final LayoutTextFieldDateBinding iclWidthDrawProgressDate;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawPurpose;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWidthDrawRemark;

  @NonNull
  public final LayoutTextFieldWithdrawalBinding iclWidthDrawRewards;

  @NonNull
  public final ImageView ivTooltipInfo;

  @NonNull
  public final NestedScrollView layoutData;

  /**
   * Bound like the other includes, through its own child binding class rather than as a bare view.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final LinearLayout rootBody;

  @NonNull
  public final TextInputLayout textInputLayoutPwConfirm;

  @NonNull
  public final TextView tvButtonWithdrawalSubmit;

  @NonNull
  public final TextView tvTermWithdraw;

  @NonNull
  public final TextView tvTitleWidthDrawMethod;

  @NonNull
  public final TextView tvWidthDrawMethod;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument. Many parameters share a type (eleven are LayoutEdittextWithdrawalBinding), so
   * swapping two arguments in the call from bind would still compile while wiring fields to the
   * wrong views; the order there must match this list.
   */
  private FragmentCrashWithdrawalStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtWithDrawPassword,
      @NonNull LayoutEdittextWithdrawalBinding iclRewardDescriptionOthers,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawAccountHolderName,
      @NonNull LayoutTextFieldWithdrawalBinding iclWidthDrawAccountNo,
      @NonNull LayoutTextFieldDefaultBinding iclWidthDrawAmount,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawBank,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawBankACNo,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawBankName,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawBankSwCode,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawBranch,
      @NonNull LayoutTextFieldWithdrawalBinding iclWidthDrawCurrency,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawIntermediaryBank,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawIntermediaryBankSwCode,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawOtherDetail,
      @NonNull LayoutTextFieldDateBinding iclWidthDrawProgressDate,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawPurpose,
      @NonNull LayoutEdittextWithdrawalBinding iclWidthDrawRemark,
      @NonNull LayoutTextFieldWithdrawalBinding iclWidthDrawRewards, @NonNull ImageView ivTooltipInfo,
      @NonNull NestedScrollView layoutData, @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull LinearLayout rootBody, @NonNull TextInputLayout textInputLayoutPwConfirm,
      @NonNull TextView tvButtonWithdrawalSubmit, @NonNull TextView tvTermWithdraw,
      @NonNull TextView tvTitleWidthDrawMethod, @NonNull TextView tvWidthDrawMethod) {
    this.rootView = rootView;
    this.edtWithDrawPassword = edtWithDrawPassword;
    this.iclRewardDescriptionOthers = iclRewardDescriptionOthers;
    this.iclWidthDrawAccountHolderName = iclWidthDrawAccountHolderName;
    this.iclWidthDrawAccountNo = iclWidthDrawAccountNo;
    this.iclWidthDrawAmount = iclWidthDrawAmount;
    this.iclWidthDrawBank = iclWidthDrawBank;
    this.iclWidthDrawBankACNo = iclWidthDrawBankACNo;
    this.iclWidthDrawBankName = iclWidthDrawBankName;
    this.iclWidthDrawBankSwCode = iclWidthDrawBankSwCode;
    this.iclWidthDrawBranch = iclWidthDrawBranch;
    this.iclWidthDrawCurrency = iclWidthDrawCurrency;
    this.iclWidthDrawIntermediaryBank = iclWidthDrawIntermediaryBank;
    this.iclWidthDrawIntermediaryBankSwCode = iclWidthDrawIntermediaryBankSwCode;
    this.iclWidthDrawOtherDetail = iclWidthDrawOtherDetail;
    this.iclWidthDrawProgressDate = iclWidthDrawProgressDate;
    this.iclWidthDrawPurpose = iclWidthDrawPurpose;
    this.iclWidthDrawRemark = iclWidthDrawRemark;
    this.iclWidthDrawRewards = iclWidthDrawRewards;
    this.ivTooltipInfo = ivTooltipInfo;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rootBody = rootBody;
    this.textInputLayoutPwConfirm = textInputLayoutPwConfirm;
    this.tvButtonWithdrawalSubmit = tvButtonWithdrawalSubmit;
    this.tvTermWithdraw = tvTermWithdraw;
    this.tvTitleWidthDrawMethod = tvTitleWidthDrawMethod;
    this.tvWidthDrawMethod = tvWidthDrawMethod;
  }

  /**
   * Returns the same root on every call; no lookup is repeated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentCrashWithdrawalStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrashWithdrawalStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root's layout params are still
    // generated from parent while the returned view is the layout root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_crash_withdrawal_stock, parent, false);
    // Passing attachToParent as true with a null parent fails at addView, so that flag requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, whether it came from inflate or was inflated
   * elsewhere; that root must be a ConstraintLayout, or the cast before the constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentCrashWithdrawalStockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several ids are missing only the first one is
      // named. For example, if both iclWidthDrawBank and tvTermWithdraw are absent, the loop
      // breaks at iclWidthDrawBank and the message names it.
      id = R.id.edtWithDrawPassword;
      // findChildViewById searches the descendants of rootView, so a view may sit at any depth
      // below the root.
      AppCompatEditText edtWithDrawPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtWithDrawPassword == null) {
        break missingId;
      }

      id = R.id.iclRewardDescriptionOthers;
      // The id given to an include lands on the root of the included layout, so the view found
      // here is passed to the child binding's bind instead of being stored directly.
      View iclRewardDescriptionOthers = ViewBindings.findChildViewById(rootView, id);
      if (iclRewardDescriptionOthers == null) {
        break missingId;
      }
      // The child bind is only reached after the null check, so it never receives null. Any
      // exception it throws propagates out of this method unchanged rather than through missingId.
      LayoutEdittextWithdrawalBinding binding_iclRewardDescriptionOthers = LayoutEdittextWithdrawalBinding.bind(iclRewardDescriptionOthers);

      id = R.id.iclWidthDrawAccountHolderName;
      View iclWidthDrawAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawAccountHolderName == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawAccountHolderName = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawAccountHolderName);

      id = R.id.iclWidthDrawAccountNo;
      View iclWidthDrawAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawAccountNo == null) {
        break missingId;
      }
      LayoutTextFieldWithdrawalBinding binding_iclWidthDrawAccountNo = LayoutTextFieldWithdrawalBinding.bind(iclWidthDrawAccountNo);

      // The amount include is the one field bound with LayoutTextFieldDefaultBinding; changing its
      // layout's type means changing this class as well as the field and constructor parameter.
      id = R.id.iclWidthDrawAmount;
      View iclWidthDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawAmount == null) {
        break missingId;
      }
      LayoutTextFieldDefaultBinding binding_iclWidthDrawAmount = LayoutTextFieldDefaultBinding.bind(iclWidthDrawAmount);

      id = R.id.iclWidthDrawBank;
      View iclWidthDrawBank = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawBank == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawBank = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawBank);

      id = R.id.iclWidthDrawBankACNo;
      View iclWidthDrawBankACNo = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawBankACNo == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawBankACNo = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawBankACNo);

      id = R.id.iclWidthDrawBankName;
      View iclWidthDrawBankName = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawBankName == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawBankName = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawBankName);

      id = R.id.iclWidthDrawBankSwCode;
      View iclWidthDrawBankSwCode = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawBankSwCode == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawBankSwCode = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawBankSwCode);

      id = R.id.iclWidthDrawBranch;
      View iclWidthDrawBranch = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawBranch == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawBranch = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawBranch);

      id = R.id.iclWidthDrawCurrency;
      View iclWidthDrawCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawCurrency == null) {
        break missingId;
      }
      LayoutTextFieldWithdrawalBinding binding_iclWidthDrawCurrency = LayoutTextFieldWithdrawalBinding.bind(iclWidthDrawCurrency);

      id = R.id.iclWidthDrawIntermediaryBank;
      View iclWidthDrawIntermediaryBank = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawIntermediaryBank == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawIntermediaryBank = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawIntermediaryBank);

      id = R.id.iclWidthDrawIntermediaryBankSwCode;
      View iclWidthDrawIntermediaryBankSwCode = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawIntermediaryBankSwCode == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawIntermediaryBankSwCode = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawIntermediaryBankSwCode);

      id = R.id.iclWidthDrawOtherDetail;
      View iclWidthDrawOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawOtherDetail == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawOtherDetail = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawOtherDetail);

      // Bound through the date-field binding class, the only one of its kind here.
      id = R.id.iclWidthDrawProgressDate;
      View iclWidthDrawProgressDate = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawProgressDate == null) {
        break missingId;
      }
      LayoutTextFieldDateBinding binding_iclWidthDrawProgressDate = LayoutTextFieldDateBinding.bind(iclWidthDrawProgressDate);

      id = au.com.poems.b2b.R.id.iclWidthDrawPurpose;
      View iclWidthDrawPurpose = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawPurpose == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawPurpose = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawPurpose);

      id = R.id.iclWidthDrawRemark;
      View iclWidthDrawRemark = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawRemark == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding_iclWidthDrawRemark = LayoutEdittextWithdrawalBinding.bind(iclWidthDrawRemark);

      // Third include bound with LayoutTextFieldWithdrawalBinding, after the account number and
      // currency includes.
      id = R.id.iclWidthDrawRewards;
      View iclWidthDrawRewards = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawRewards == null) {
        break missingId;
      }
      LayoutTextFieldWithdrawalBinding binding_iclWidthDrawRewards = LayoutTextFieldWithdrawalBinding.bind(iclWidthDrawRewards);

      // From here on, plain views are stored as found. The generic return takes the type of the
      // assignment, so a view whose real class does not fit the declared type throws
      // ClassCastException on this line rather than breaking to missingId.
      id = R.id.ivTooltipInfo;
      ImageView ivTooltipInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipInfo == null) {
        break missingId;
      }

      id = R.id.layoutData;
      NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      // Last include in the sequence; the remaining lookups are plain views.
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      // The scroll container, the shimmer include and this LinearLayout are each looked up by id
      // independently, so nesting between them in the layout does not affect binding order.
      id = R.id.rootBody;
      LinearLayout rootBody = ViewBindings.findChildViewById(rootView, id);
      if (rootBody == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPwConfirm;
      TextInputLayout textInputLayoutPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPwConfirm == null) {
        break missingId;
      }

      id = R.id.tvButtonWithdrawalSubmit;
      TextView tvButtonWithdrawalSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonWithdrawalSubmit == null) {
        break missingId;
      }

      id = R.id.tvTermWithdraw;
      TextView tvTermWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTermWithdraw == null) {
        break missingId;
      }

      id = R.id.tvTitleWidthDrawMethod;
      TextView tvTitleWidthDrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWidthDrawMethod == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvWidthDrawMethod;
      TextView tvWidthDrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthDrawMethod == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout root is a
      // ConstraintLayout, matching the type of the rootView field.
      return new FragmentCrashWithdrawalStockBinding((ConstraintLayout) rootView,
          edtWithDrawPassword, binding_iclRewardDescriptionOthers,
          binding_iclWidthDrawAccountHolderName, binding_iclWidthDrawAccountNo,
          binding_iclWidthDrawAmount, binding_iclWidthDrawBank, binding_iclWidthDrawBankACNo,
          binding_iclWidthDrawBankName, binding_iclWidthDrawBankSwCode, binding_iclWidthDrawBranch,
          binding_iclWidthDrawCurrency, binding_iclWidthDrawIntermediaryBank,
          binding_iclWidthDrawIntermediaryBankSwCode, binding_iclWidthDrawOtherDetail,
          binding_iclWidthDrawProgressDate, binding_iclWidthDrawPurpose, binding_iclWidthDrawRemark,
          binding_iclWidthDrawRewards, ivTooltipInfo, layoutData, binding_layoutShimmer, rootBody,
          textInputLayoutPwConfirm, tvButtonWithdrawalSubmit, tvTermWithdraw,
          tvTitleWidthDrawMethod, tvWidthDrawMethod);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
