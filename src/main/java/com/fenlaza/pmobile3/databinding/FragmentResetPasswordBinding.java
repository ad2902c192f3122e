/*
 * Holds typed references to the views of the reset password layout, whose root is a
 * NestedScrollView. Inflate hands the inflated root to bind. Bind looks up sixteen child ids in a
 * fixed order and turns the password policy include and the toolbar include into nested bindings
 * of their own. Only when every lookup succeeds does bind call the private constructor, which
 * stores the root and all sixteen references. The first lookup that fails stops the sequence, and
 * bind throws a NullPointerException that names that id, so callers never see a partly filled
 * binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to NestedScrollView, so any other root
   * type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final TextInputEditText edtConfirmPassWord;

  @NonNull
  public final TextInputEditText edtPassWord;

  /**
   * Views inside the password policy include are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final ItemLayoutPasswordPolicyBinding iclPasswordPolicy;

  @NonNull
  public final AppCompatImageView imvEye;

  @NonNull
  public final AppCompatImageView imvEyeConfirm;

  @NonNull
  public final ConstraintLayout layoutPasswordRequirement;

  @NonNull
  public final RecyclerView rcvAccountNumber;

  /**
   * A ConstraintLayout found by id below the scroll root; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextInputLayout tlConfirmPassWord;

  @NonNull
  public final TextInputLayout tlContentPassWord;

  /**
   * Nested binding built from the view found under the toolbar id, whose id comes from a separate
   * R class.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPasswordRequirement;

  @NonNull
  public final AppCompatTextView tvPasswordRequirement2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull TextInputEditText edtConfirmPassWord,
      @NonNull TextInputEditText edtPassWord, @NonNull ItemLayoutPasswordPolicyBinding iclPasswordPolicy,
      @NonNull AppCompatImageView imvEye, @NonNull AppCompatImageView imvEyeConfirm,
      @NonNull ConstraintLayout layoutPasswordRequirement, @NonNull RecyclerView rcvAccountNumber,
      @NonNull ConstraintLayout rootContent, @NonNull TextInputLayout tlConfirmPassWord,
      @NonNull TextInputLayout tlContentPassWord, @NonNull ToolbarCommonBinding toolbar,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvPasswordRequirement,
      @NonNull AppCompatTextView tvPasswordRequirement2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtConfirmPassWord = edtConfirmPassWord;
    this.edtPassWord = edtPassWord;
    this.iclPasswordPolicy = iclPasswordPolicy;
    this.imvEye = imvEye;
    this.imvEyeConfirm = imvEyeConfirm;
    this.layoutPasswordRequirement = layoutPasswordRequirement;
    this.rcvAccountNumber = rcvAccountNumber;
    this.rootContent = rootContent;
    this.tlConfirmPassWord = tlConfirmPassWord;
    this.tlContentPassWord = tlContentPassWord;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvPasswordRequirement = tvPasswordRequirement;
    this.tvPasswordRequirement2 = tvPasswordRequirement2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only builds layout params from parent, and
    // attaching happens below; attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Every break jumps past the return to the throw below, leaving id set to the first view that
    // was not found.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById looks only below the root, so a root that is not a ViewGroup fails here
      // and btnContinue is the id reported.
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassWord;
      TextInputEditText edtConfirmPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassWord == null) {
        break missingId;
      }

      id = R.id.edtPassWord;
      TextInputEditText edtPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtPassWord == null) {
        break missingId;
      }

      id = R.id.iclPasswordPolicy;
      View iclPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iclPasswordPolicy == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method before imvEye and the later
      // ids are checked.
      ItemLayoutPasswordPolicyBinding binding_iclPasswordPolicy = ItemLayoutPasswordPolicyBinding.bind(iclPasswordPolicy);

      id = R.id.imvEye;
      AppCompatImageView imvEye = ViewBindings.findChildViewById(rootView, id);
      if (imvEye == null) {
        break missingId;
      }

      id = R.id.imvEyeConfirm;
      AppCompatImageView imvEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvEyeConfirm == null) {
        break missingId;
      }

      id = R.id.layoutPasswordRequirement;
      ConstraintLayout layoutPasswordRequirement = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordRequirement == null) {
        break missingId;
      }

      id = R.id.rcvAccountNumber;
      RecyclerView rcvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (rcvAccountNumber == null) {
        break missingId;
      }

      id = R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tlConfirmPassWord;
      TextInputLayout tlConfirmPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmPassWord == null) {
        break missingId;
      }

      id = R.id.tlContentPassWord;
      TextInputLayout tlContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlContentPassWord == null) {
        break missingId;
      }

      // This id, like tvTitle's, comes from a different R class than the other ids here, so a
      // layout that uses a same-named id from this class's R would not match it.
      id = au.com.poems.b2b.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include becomes its own binding; its children are not copied into fields here.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPasswordRequirement;
      AppCompatTextView tvPasswordRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequirement == null) {
        break missingId;
      }

      id = R.id.tvPasswordRequirement2;
      AppCompatTextView tvPasswordRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequirement2 == null) {
        break missingId;
      }

      // Last of the sixteen lookups, so reaching the constructor means each earlier id was found.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order, because several
      // neighbours share a type and a swap would still compile.
      return new FragmentResetPasswordBinding((NestedScrollView) rootView, btnContinue,
          edtConfirmPassWord, edtPassWord, binding_iclPasswordPolicy, imvEye, imvEyeConfirm,
          layoutPasswordRequirement, rcvAccountNumber, rootContent, tlConfirmPassWord,
          tlContentPassWord, binding_toolbar, tvNote, tvPasswordRequirement, tvPasswordRequirement2,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tvNote gives a message
    // ending in id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
