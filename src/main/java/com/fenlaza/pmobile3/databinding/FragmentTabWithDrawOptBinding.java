/*
 * Wraps the withdrawal form layout in one object that holds typed, non-null references to its root
 * and to fifteen views inside it. Both inflate overloads inflate
 * R.layout.fragment_tab_with_draw_opt and pass the resulting tree to bind. bind looks up each id
 * under the root and wraps every included layout in that layout's own binding type. It calls the
 * private constructor only after every lookup has succeeded, and otherwise throws, so an instance
 * that exists never has an absent field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTabWithDrawOptBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed only through getRoot, whose return
   * type is narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields share the type LayoutEdittextWithdrawalBinding: this one, iclAccountNo,
   * iclDrawOptReMarks, iclFromAccountNo and iclWithDrawal. Each wraps a different included view,
   * so they are separate objects over separate subtrees.
   */
  @NonNull
  public final LayoutEdittextWithdrawalBinding edtDrawOptForThePurposeOf;

  @NonNull
  public final AppCompatEditText edtTextCurrency;

  @NonNull
  public final AppCompatEditText edtWithDrawPassword;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclAccountNo;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclDrawOptReMarks;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclFromAccountNo;

  /**
   * This included field uses LayoutTextFieldDefaultBinding rather than the withdrawal edit-text
   * binding used by its neighbours, so its inner views differ from theirs.
   */
  @NonNull
  public final LayoutTextFieldDefaultBinding iclWidthDrawAmount;

  @NonNull
  public final LayoutEdittextWithdrawalBinding iclWithDrawal;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final NestedScrollView rootBody;

  @NonNull
  public final TextInputLayout textInputCurrency;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView tvWithdrawOptSubmit;

  @NonNull
  public final TextView tvWithdrawTermCondition;

  /**
   * The constructor is private, so bind is the only path to an instance. It stores each argument
   * as given and checks nothing itself, relying on bind to have found every view already.
   */
  private FragmentTabWithDrawOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEdittextWithdrawalBinding edtDrawOptForThePurposeOf,
      @NonNull AppCompatEditText edtTextCurrency, @NonNull AppCompatEditText edtWithDrawPassword,
      @NonNull LayoutEdittextWithdrawalBinding iclAccountNo,
      @NonNull LayoutEdittextWithdrawalBinding iclDrawOptReMarks,
      @NonNull LayoutEdittextWithdrawalBinding iclFromAccountNo,
      @NonNull LayoutTextFieldDefaultBinding iclWidthDrawAmount,
      @NonNull LayoutEdittextWithdrawalBinding iclWithDrawal,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull NestedScrollView rootBody, @NonNull TextInputLayout textInputCurrency,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView tvWithdrawOptSubmit,
      @NonNull TextView tvWithdrawTermCondition) {
    this.rootView = rootView;
    this.edtDrawOptForThePurposeOf = edtDrawOptForThePurposeOf;
    this.edtTextCurrency = edtTextCurrency;
    this.edtWithDrawPassword = edtWithDrawPassword;
    this.iclAccountNo = iclAccountNo;
    this.iclDrawOptReMarks = iclDrawOptReMarks;
    this.iclFromAccountNo = iclFromAccountNo;
    this.iclWidthDrawAmount = iclWidthDrawAmount;
    this.iclWithDrawal = iclWithDrawal;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rootBody = rootBody;
    this.textInputCurrency = textInputCurrency;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.tvWithdrawOptSubmit = tvWithdrawOptSubmit;
    this.tvWithdrawTermCondition = tvWithdrawTermCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout parameters declared on the
   * root in XML get no parent to be resolved against, and the root stays detached.
   */
  @NonNull
  public static FragmentTabWithDrawOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWithDrawOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params for
    // the root, and attaching is done separately with addView. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_tab_with_draw_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWithDrawOptBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and reassigned before each lookup. After a break
    // it still holds the id that was not found, and the code after the block reads it to name that
    // view.
    int id;
    missingId: {
      id = R.id.edtDrawOptForThePurposeOf;
      // For an included layout, the plain View found here is then passed to that layout's own
      // bind, which resolves the views inside it.
      View edtDrawOptForThePurposeOf = ViewBindings.findChildViewById(rootView, id);
      if (edtDrawOptForThePurposeOf == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding__edtDrawOptForThePurposeOf = LayoutEdittextWithdrawalBinding.bind(edtDrawOptForThePurposeOf);

      id = R.id.edtTextCurrency;
      // The lookup is generic, so the result is cast to the declared widget type on assignment. A
      // view with this id but another class fails here with ClassCastException, not with the
      // missing-view error.
      AppCompatEditText edtTextCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edtTextCurrency == null) {
        break missingId;
      }

      id = R.id.edtWithDrawPassword;
      AppCompatEditText edtWithDrawPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtWithDrawPassword == null) {
        break missingId;
      }

      id = R.id.iclAccountNo;
      View iclAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (iclAccountNo == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding__iclAccountNo = LayoutEdittextWithdrawalBinding.bind(iclAccountNo);

      id = R.id.iclDrawOptReMarks;
      View iclDrawOptReMarks = ViewBindings.findChildViewById(rootView, id);
      if (iclDrawOptReMarks == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding__iclDrawOptReMarks = LayoutEdittextWithdrawalBinding.bind(iclDrawOptReMarks);

      id = R.id.iclFromAccountNo;
      View iclFromAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (iclFromAccountNo == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding__iclFromAccountNo = LayoutEdittextWithdrawalBinding.bind(iclFromAccountNo);

      id = R.id.iclWidthDrawAmount;
      View iclWidthDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawAmount == null) {
        break missingId;
      }
      LayoutTextFieldDefaultBinding binding__iclWidthDrawAmount = LayoutTextFieldDefaultBinding.bind(iclWidthDrawAmount);

      id = R.id.iclWithDrawal;
      View iclWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (iclWithDrawal == null) {
        break missingId;
      }
      LayoutEdittextWithdrawalBinding binding__iclWithDrawal = LayoutEdittextWithdrawalBinding.bind(iclWithDrawal);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding__layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.rootBody;
      NestedScrollView rootBody = ViewBindings.findChildViewById(rootView, id);
      if (rootBody == null) {
        break missingId;
      }

      id = R.id.textInputCurrency;
      TextInputLayout textInputCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textInputCurrency == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.tvWithdrawOptSubmit;
      TextView tvWithdrawOptSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawOptSubmit == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTermCondition;
      TextView tvWithdrawTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTermCondition == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups found a view. The cast requires the
      // layout's root element to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentTabWithDrawOptBinding((ConstraintLayout) rootView,
          binding__edtDrawOptForThePurposeOf, edtTextCurrency, edtWithDrawPassword,
          binding__iclAccountNo, binding__iclDrawOptReMarks, binding__iclFromAccountNo,
          binding__iclWidthDrawAmount, binding__iclWithDrawal, layoutData, binding__layoutShimmer,
          rootBody, textInputCurrency, textInputLayoutPassword, tvWithdrawOptSubmit,
          tvWithdrawTermCondition);
    }
    // This line is reached only through a break. Lookups stop at the first gap, so only one
    // missing view is ever reported. For example, if edtDrawOptForThePurposeOf and edtTextCurrency
    // are found but edtWithDrawPassword is not, id holds R.id.edtWithDrawPassword, and
    // getResourceName returns the full package:id/edtWithDrawPassword name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
