/*
 * Collects the views of the change password screen into one object of typed, non-null fields:
 * three TextInputEditText fields with their TextInputLayouts, an included policy layout, a
 * RecyclerView, and back and submit controls. Inflating through either inflate method creates the
 * tree from the layout and passes its root to bind, and bind can also take a root that already
 * exists. bind resolves fourteen required children in a fixed order and throws at the first
 * missing one. As a result, the private constructor only ever receives views that were found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingsChangePasswordBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it with the ConstraintLayout type so
   * they need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListAccount;

  @NonNull
  public final TextInputEditText edtCurrentPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtNewPasswordConfirm;

  /**
   * The included policy layout is exposed as a nested binding, so its inner views are read through
   * this object rather than looked up again from the root.
   */
  @NonNull
  public final ItemLayoutPasswordPolicyBinding iclPasswordPolicy;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llEditPassword;

  @NonNull
  public final RecyclerView rvListAccountNo;

  @NonNull
  public final TextInputLayout tlConfirmNewPassWord;

  @NonNull
  public final TextInputLayout tlCurrentPassword;

  @NonNull
  public final TextInputLayout tlNewPassWord;

  @NonNull
  public final AppCompatTextView tvChangePasswordBack;

  @NonNull
  public final AppCompatTextView tvNoteChangePassword;

  @NonNull
  public final TextView tvSubmit;

  private FragmentMeSettingsChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListAccount, @NonNull TextInputEditText edtCurrentPassword,
      @NonNull TextInputEditText edtNewPassword, @NonNull TextInputEditText edtNewPasswordConfirm,
      @NonNull ItemLayoutPasswordPolicyBinding iclPasswordPolicy,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayoutCompat llEditPassword,
      @NonNull RecyclerView rvListAccountNo, @NonNull TextInputLayout tlConfirmNewPassWord,
      @NonNull TextInputLayout tlCurrentPassword, @NonNull TextInputLayout tlNewPassWord,
      @NonNull AppCompatTextView tvChangePasswordBack, @NonNull AppCompatTextView tvNoteChangePassword,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clListAccount = clListAccount;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordConfirm = edtNewPasswordConfirm;
    this.iclPasswordPolicy = iclPasswordPolicy;
    this.imgBack = imgBack;
    this.llEditPassword = llEditPassword;
    this.rvListAccountNo = rvListAccountNo;
    this.tlConfirmNewPassWord = tlConfirmNewPassWord;
    this.tlCurrentPassword = tlCurrentPassword;
    this.tlNewPassWord = tlNewPassWord;
    this.tvChangePasswordBack = tvChangePasswordBack;
    this.tvNoteChangePassword = tvNoteChangePassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingsChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach: the root comes back
    // detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingsChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent only lends layout params, and any
    // attach is done by addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_me_settings_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingsChangePasswordBinding bind(@NonNull View rootView) {
    // Outside the labeled block so its last value survives a break and identifies which required
    // view was not found.
    int id;
    // Lookups run in field order and the block is left at the first null. If, say,
    // tlCurrentPassword is missing, the nine earlier views are found, id stays
    // R.id.tlCurrentPassword, and the four later lookups are skipped.
    missingId: {
      id = R.id.clListAccount;
      ConstraintLayout clListAccount = ViewBindings.findChildViewById(rootView, id);
      if (clListAccount == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      TextInputEditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPasswordConfirm;
      TextInputEditText edtNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iclPasswordPolicy;
      // Looked up as a plain View because only the nested binding needs its concrete type; a
      // missing include breaks out like any other view.
      View iclPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iclPasswordPolicy == null) {
        break missingId;
      }
      // Wraps the include's root so the field it fills is typed as
      // ItemLayoutPasswordPolicyBinding.
      ItemLayoutPasswordPolicyBinding binding_iclPasswordPolicy = ItemLayoutPasswordPolicyBinding.bind(iclPasswordPolicy);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llEditPassword;
      LinearLayoutCompat llEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEditPassword == null) {
        break missingId;
      }

      id = R.id.rvListAccountNo;
      RecyclerView rvListAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (rvListAccountNo == null) {
        break missingId;
      }

      id = R.id.tlConfirmNewPassWord;
      TextInputLayout tlConfirmNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmNewPassWord == null) {
        break missingId;
      }

      id = R.id.tlCurrentPassword;
      TextInputLayout tlCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tlNewPassWord;
      TextInputLayout tlNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlNewPassWord == null) {
        break missingId;
      }

      id = R.id.tvChangePasswordBack;
      AppCompatTextView tvChangePasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordBack == null) {
        break missingId;
      }

      id = R.id.tvNoteChangePassword;
      AppCompatTextView tvNoteChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteChangePassword == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a root of another type
      // throws ClassCastException at this point.
      return new FragmentMeSettingsChangePasswordBinding((ConstraintLayout) rootView, clListAccount,
          edtCurrentPassword, edtNewPassword, edtNewPasswordConfirm, binding_iclPasswordPolicy,
          imgBack, llEditPassword, rvListAccountNo, tlConfirmNewPassWord, tlCurrentPassword,
          tlNewPassWord, tvChangePasswordBack, tvNoteChangePassword, tvSubmit);
    }
    // Converts the failed id into its resource name for the message; this runs only after a break
    // out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
