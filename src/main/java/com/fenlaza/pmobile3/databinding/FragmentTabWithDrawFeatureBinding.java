/*
 * Wraps an inflated withdrawal-form layout and exposes its views as typed fields, so callers never
 * look views up by id. Views reach it through inflate, which inflates the layout and passes its
 * root to bind, or through bind on a root inflated elsewhere. bind finds every required view in a
 * fixed order and builds nested bindings for four included layouts plus one loading-placeholder
 * layout. The first view it cannot find stops binding with an exception naming that view's
 * resource. A returned instance therefore holds a non-null reference for every field, and none of
 * these references change after construction.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTabWithDrawFeatureBinding implements ViewBinding {

  /**
   * Root of the bound hierarchy, kept private and handed out only through getRoot; it is the same
   * View object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container views found anywhere below the root; the binding only holds them, and any showing,
   * hiding or filling is done by callers.
   */
  @NonNull
  public final LinearLayoutCompat containerActionFastTransfer;

  @NonNull
  public final LinearLayoutCompat containerInternalTransferPhillipGroup;

  @NonNull
  public final LinearLayoutCompat containerPhilipFutures;

  @NonNull
  public final LinearLayout containerViewTypeRemittanceBank;

  /**
   * Plain EditText inputs; reading and writing their text goes straight to the live widgets, so
   * values last only as long as the inflated views do.
   */
  @NonNull
  public final EditText edtAccountNoPhillipFutures;

  @NonNull
  public final EditText edtAccountNoRemittanceBank;

  @NonNull
  public final EditText edtBank;

  @NonNull
  public final EditText edtBankAccountNumber;

  @NonNull
  public final EditText edtDrawBeneficiary;

  @NonNull
  public final EditText edtDrawOtherInfo;

  @NonNull
  public final EditText edtDrawPassword;

  @NonNull
  public final EditText edtDrawSwiftCode;

  @NonNull
  public final EditText edtNamePhillipFutures;

  @NonNull
  public final EditText edtOtherSpecify;

  /**
   * Nested binding for an included layout, built by binding the included root view;
   * iclWidthDrawCurrency uses the same binding type, but the two are separate instances over
   * different subtrees.
   */
  @NonNull
  public final LayoutTextFieldWithdrawalBinding iclWidthDrawACNo;

  @NonNull
  public final LayoutTextFieldDefaultBinding iclWidthDrawAmount;

  @NonNull
  public final LayoutTextFieldWithdrawalBinding iclWidthDrawCurrency;

  @NonNull
  public final LayoutDropdownAndTextFieldBinding iclWithdrawBanking;

  /**
   * Separate image view found by its own id; the binding does not attach a click or tooltip
   * handler to it.
   */
  @NonNull
  public final ImageView ivTooltipInfo;

  /**
   * Scroll container found by id like any other view; the binding keeps no link between it and the
   * views inside it.
   */
  @NonNull
  public final NestedScrollView layoutData;

  /**
   * Nested binding for the included loading-placeholder layout; the binding never toggles between
   * this and layoutData, so callers must set visibility.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  /**
   * TextInputLayout wrappers are held apart from the EditText fields, so a caller sets hints or
   * error text on these and reads input from the EditText fields.
   */
  @NonNull
  public final TextInputLayout textAccountNoRemittanceBank;

  @NonNull
  public final TextInputLayout textInputAccountNoPhillipFutures;

  @NonNull
  public final TextInputLayout textInputLayoutBank;

  @NonNull
  public final TextInputLayout textInputLayoutBankAccountNumber;

  @NonNull
  public final TextInputLayout textInputLayoutBeneficiary;

  @NonNull
  public final TextInputLayout textInputLayoutOther;

  @NonNull
  public final TextInputLayout textInputLayoutOtherInfo;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutSwiftCode;

  @NonNull
  public final TextInputLayout textInputNamePhillipFutures;

  /**
   * Text views, among them the submit and terms views; the binding registers no listeners on them.
   */
  @NonNull
  public final TextView tvTitleWidthDrawMethod;

  @NonNull
  public final TextView tvWidthDrawMethod;

  @NonNull
  public final TextView tvWithdrawSubmit;

  @NonNull
  public final TextView tvWithdrawTermCondition;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body just stores references and does no lookup of its own.
   */
  private FragmentTabWithDrawFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerActionFastTransfer,
      @NonNull LinearLayoutCompat containerInternalTransferPhillipGroup,
      @NonNull LinearLayoutCompat containerPhilipFutures,
      @NonNull LinearLayout containerViewTypeRemittanceBank,
      @NonNull EditText edtAccountNoPhillipFutures, @NonNull EditText edtAccountNoRemittanceBank,
      @NonNull EditText edtBank, @NonNull EditText edtBankAccountNumber,
      @NonNull EditText edtDrawBeneficiary, @NonNull EditText edtDrawOtherInfo,
      @NonNull EditText edtDrawPassword, @NonNull EditText edtDrawSwiftCode,
      @NonNull EditText edtNamePhillipFutures, @NonNull EditText edtOtherSpecify,
      @NonNull LayoutTextFieldWithdrawalBinding iclWidthDrawACNo,
      @NonNull LayoutTextFieldDefaultBinding iclWidthDrawAmount,
      @NonNull LayoutTextFieldWithdrawalBinding iclWidthDrawCurrency,
      @NonNull LayoutDropdownAndTextFieldBinding iclWithdrawBanking, @NonNull ImageView ivTooltipInfo,
      @NonNull NestedScrollView layoutData, @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull TextInputLayout textAccountNoRemittanceBank,
      @NonNull TextInputLayout textInputAccountNoPhillipFutures,
      @NonNull TextInputLayout textInputLayoutBank,
      @NonNull TextInputLayout textInputLayoutBankAccountNumber,
      @NonNull TextInputLayout textInputLayoutBeneficiary,
      @NonNull TextInputLayout textInputLayoutOther,
      @NonNull TextInputLayout textInputLayoutOtherInfo,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutSwiftCode,
      @NonNull TextInputLayout textInputNamePhillipFutures,
      @NonNull TextView tvTitleWidthDrawMethod, @NonNull TextView tvWidthDrawMethod,
      @NonNull TextView tvWithdrawSubmit, @NonNull TextView tvWithdrawTermCondition) {
    // Each field is final and set exactly once here, which is what lets callers read the public
    // fields without null checks.
    this.rootView = rootView;
    this.containerActionFastTransfer = containerActionFastTransfer;
    this.containerInternalTransferPhillipGroup = containerInternalTransferPhillipGroup;
    this.containerPhilipFutures = containerPhilipFutures;
    this.containerViewTypeRemittanceBank = containerViewTypeRemittanceBank;
    this.edtAccountNoPhillipFutures = edtAccountNoPhillipFutures;
    this.edtAccountNoRemittanceBank = edtAccountNoRemittanceBank;
    this.edtBank = edtBank;
    this.edtBankAccountNumber = edtBankAccountNumber;
    this.edtDrawBeneficiary = edtDrawBeneficiary;
    this.edtDrawOtherInfo = edtDrawOtherInfo;
    this.edtDrawPassword = edtDrawPassword;
    this.edtDrawSwiftCode = edtDrawSwiftCode;
    this.edtNamePhillipFutures = edtNamePhillipFutures;
    this.edtOtherSpecify = edtOtherSpecify;
    this.iclWidthDrawACNo = iclWidthDrawACNo;
    this.iclWidthDrawAmount = iclWidthDrawAmount;
    this.iclWidthDrawCurrency = iclWidthDrawCurrency;
    this.iclWithdrawBanking = iclWithdrawBanking;
    this.ivTooltipInfo = ivTooltipInfo;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.textAccountNoRemittanceBank = textAccountNoRemittanceBank;
    this.textInputAccountNoPhillipFutures = textInputAccountNoPhillipFutures;
    this.textInputLayoutBank = textInputLayoutBank;
    this.textInputLayoutBankAccountNumber = textInputLayoutBankAccountNumber;
    this.textInputLayoutBeneficiary = textInputLayoutBeneficiary;
    this.textInputLayoutOther = textInputLayoutOther;
    this.textInputLayoutOtherInfo = textInputLayoutOtherInfo;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutSwiftCode = textInputLayoutSwiftCode;
    this.textInputNamePhillipFutures = textInputNamePhillipFutures;
    this.tvTitleWidthDrawMethod = tvTitleWidthDrawMethod;
    this.tvWidthDrawMethod = tvWidthDrawMethod;
    this.tvWithdrawSubmit = tvWithdrawSubmit;
    this.tvWithdrawTermCondition = tvWithdrawTermCondition;
  }

  /**
   * Returns the same ConstraintLayout every call; a fragment would normally return this from its
   * view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so under LayoutInflater's rules the root's layout_* attributes have
   * no parent to resolve against and are not applied; use the three-argument form when a container
   * is known.
   */
  @NonNull
  public static FragmentTabWithDrawFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentTabWithDrawFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater even when attaching, so inflate returns the layout's
    // own root rather than the parent; with a non-null parent the root still gets layout params
    // generated from that parent.
    View root = inflater.inflate(R.layout.fragment_tab_with_draw_feature, parent, false);
    // Attaching is done by hand after inflation, so the root bind receives is this layout's
    // ConstraintLayout and never the caller's container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception from bind can leave the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout, not its parent: the cast to ConstraintLayout when the binding
   * is built fails with ClassCastException otherwise, and every id must exist beneath it.
   */
  @NonNull
  public static FragmentTabWithDrawFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found; the code after the block uses it for the error message.
    missingId: {
      // Assigning id before each lookup is what makes the error report the right view; reusing the
      // previous value would name a view that was actually found.
      id = R.id.containerActionFastTransfer;
      // Searches the root's descendants and returns null rather than throwing when no view has
      // this id; a view of the wrong class would fail on assignment with ClassCastException.
      LinearLayoutCompat containerActionFastTransfer = ViewBindings.findChildViewById(rootView, id);
      // Binding stops at the first missing view, so with several absent only the earliest in this
      // order is reported.
      if (containerActionFastTransfer == null) {
        break missingId;
      }

      id = R.id.containerInternalTransferPhillipGroup;
      LinearLayoutCompat containerInternalTransferPhillipGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerInternalTransferPhillipGroup == null) {
        break missingId;
      }

      id = R.id.containerPhilipFutures;
      LinearLayoutCompat containerPhilipFutures = ViewBindings.findChildViewById(rootView, id);
      if (containerPhilipFutures == null) {
        break missingId;
      }

      id = R.id.containerViewTypeRemittanceBank;
      LinearLayout containerViewTypeRemittanceBank = ViewBindings.findChildViewById(rootView, id);
      if (containerViewTypeRemittanceBank == null) {
        break missingId;
      }

      id = R.id.edtAccountNoPhillipFutures;
      EditText edtAccountNoPhillipFutures = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNoPhillipFutures == null) {
        break missingId;
      }

      id = R.id.edtAccountNoRemittanceBank;
      EditText edtAccountNoRemittanceBank = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNoRemittanceBank == null) {
        break missingId;
      }

      id = R.id.edtBank;
      EditText edtBank = ViewBindings.findChildViewById(rootView, id);
      if (edtBank == null) {
        break missingId;
      }

      id = R.id.edtBankAccountNumber;
      EditText edtBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtDrawBeneficiary;
      EditText edtDrawBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (edtDrawBeneficiary == null) {
        break missingId;
      }

      id = R.id.edtDrawOtherInfo;
      EditText edtDrawOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtDrawOtherInfo == null) {
        break missingId;
      }

      id = R.id.edtDrawPassword;
      EditText edtDrawPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtDrawPassword == null) {
        break missingId;
      }

      id = R.id.edtDrawSwiftCode;
      EditText edtDrawSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDrawSwiftCode == null) {
        break missingId;
      }

      id = R.id.edtNamePhillipFutures;
      EditText edtNamePhillipFutures = ViewBindings.findChildViewById(rootView, id);
      if (edtNamePhillipFutures == null) {
        break missingId;
      }

      id = R.id.edtOtherSpecify;
      EditText edtOtherSpecify = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherSpecify == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View first, because the include root can be any
      // view type and only its own binding knows the type.
      id = R.id.iclWidthDrawACNo;
      View iclWidthDrawACNo = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawACNo == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and can throw its own missing-view
      // exception for ids inside the included layout before this method checks later ids.
      LayoutTextFieldWithdrawalBinding binditclWidthDrawACNo = LayoutTextFieldWithdrawalBinding.bind(iclWidthDrawACNo);

      // Amount field uses a different nested binding type from the account-number and currency
      // includes, so it exposes different child fields.
      id = R.id.iclWidthDrawAmount;
      View iclWidthDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawAmount == null) {
        break missingId;
      }
      LayoutTextFieldDefaultBinding binditclWidthDrawAmount = LayoutTextFieldDefaultBinding.bind(iclWidthDrawAmount);

      id = R.id.iclWidthDrawCurrency;
      View iclWidthDrawCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawCurrency == null) {
        break missingId;
      }
      LayoutTextFieldWithdrawalBinding binditclWidthDrawCurrency = LayoutTextFieldWithdrawalBinding.bind(iclWidthDrawCurrency);

      // This include's binding type covers a dropdown alongside a text field, judging by its class
      // name; its children come only from that nested binding.
      id = R.id.iclWithdrawBanking;
      View iclWithdrawBanking = ViewBindings.findChildViewById(rootView, id);
      if (iclWithdrawBanking == null) {
        break missingId;
      }
      LayoutDropdownAndTextFieldBinding binditclWithdrawBanking = LayoutDropdownAndTextFieldBinding.bind(iclWithdrawBanking);

      id = R.id.ivTooltipInfo;
      ImageView ivTooltipInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipInfo == null) {
        break missingId;
      }

      // Found as a child like the other views even though it probably contains many of them; the
      // search goes through the whole tree, so nesting does not affect which views are found.
      id = R.id.layoutData;
      NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      // Placeholder include checked and bound in the same way as the form includes, so its absence
      // also makes binding fail.
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Built from the placeholder's root view; the outer binding keeps only this nested binding,
      // not the raw View.
      LayoutShimmerMeDepositBinding bindlayoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.textAccountNoRemittanceBank;
      TextInputLayout textAccountNoRemittanceBank = ViewBindings.findChildViewById(rootView, id);
      if (textAccountNoRemittanceBank == null) {
        break missingId;
      }

      id = R.id.textInputAccountNoPhillipFutures;
      TextInputLayout textInputAccountNoPhillipFutures = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccountNoPhillipFutures == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBank;
      TextInputLayout textInputLayoutBank = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBank == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBankAccountNumber;
      TextInputLayout textInputLayoutBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBeneficiary;
      TextInputLayout textInputLayoutBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBeneficiary == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOther;
      TextInputLayout textInputLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOther == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOtherInfo;
      TextInputLayout textInputLayoutOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOtherInfo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSwiftCode;
      TextInputLayout textInputLayoutSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSwiftCode == null) {
        break missingId;
      }

      id = R.id.textInputNamePhillipFutures;
      TextInputLayout textInputNamePhillipFutures = ViewBindings.findChildViewById(rootView, id);
      if (textInputNamePhillipFutures == null) {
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

      id = R.id.tvWithdrawSubmit;
      TextView tvWithdrawSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSubmit == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTermCondition;
      TextView tvWithdrawTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTermCondition == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the root is cast here, so a root that is
      // not a ConstraintLayout fails even when all ids are present.
      return new FragmentTabWithDrawFeatureBinding((ConstraintLayout) rootView,
          containerActionFastTransfer, containerInternalTransferPhillipGroup,
          containerPhilipFutures, containerViewTypeRemittanceBank, edtAccountNoPhillipFutures,
          edtAccountNoRemittanceBank, edtBank, edtBankAccountNumber, edtDrawBeneficiary,
          edtDrawOtherInfo, edtDrawPassword, edtDrawSwiftCode, edtNamePhillipFutures,
          edtOtherSpecify, binditclWidthDrawACNo, binditclWidthDrawAmount, binditclWidthDrawCurrency,
          binditclWithdrawBanking, ivTooltipInfo, layoutData, bindlayoutShimmer,
          textAccountNoRemittanceBank, textInputAccountNoPhillipFutures, textInputLayoutBank,
          textInputLayoutBankAccountNumber, textInputLayoutBeneficiary, textInputLayoutOther,
          textInputLayoutOtherInfo, textInputLayoutPassword, textInputLayoutSwiftCode,
          textInputNamePhillipFutures, tvTitleWidthDrawMethod, tvWidthDrawMethod, tvWithdrawSubmit,
          tvWithdrawTermCondition);
    }
    // Turns the numeric id left by the break into a readable resource name, in the
    // package:id/entry form; for example, a missing edtBank is reported by its entry name edtBank
    // rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so inflate and bind never hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
