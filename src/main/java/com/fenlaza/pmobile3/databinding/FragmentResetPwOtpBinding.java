/*
 * Holds typed references to the views of the reset-password OTP layout. Inflate passes the
 * inflated root to bind. Bind looks up seven ids in a fixed order, turns the OTP input include
 * into a nested binding, and builds the instance through the private constructor. If any lookup
 * fails, bind throws a NullPointerException that names the first missing id. The btnBack and
 * tvTitle ids come from a separate R class, while the other ids come from this package's R.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentResetPwOtpBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * The OTP input's child views are reached through this nested binding.
   */
  @NonNull
  public final LayoutAutoFillTextSmallBinding layoutInputOtpResetPw;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvRegisterEmail;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentResetPwOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull LayoutAutoFillTextSmallBinding layoutInputOtpResetPw, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvRegisterEmail, @NonNull AppCompatTextView tvResendCode,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutInputOtpResetPw = layoutInputOtpResetPw;
    this.spaceTop = spaceTop;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets layout params match the parent, and the
    // explicit addView below does the attaching; a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reset_pw_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // A break skips the return and lands on the throw, and id keeps the first missing view's id.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutInputOtpResetPw;
      View layoutInputOtpResetPw = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtpResetPw == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind before spaceTop and the later ids
      // are checked.
      LayoutAutoFillTextSmallBinding binding_layoutInputOtpResetPw = LayoutAutoFillTextSmallBinding.bind(layoutInputOtpResetPw);

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvRegisterEmail;
      AppCompatTextView tvRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmail == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      AppCompatTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      return new FragmentResetPwOtpBinding((ConstraintLayout) rootView, btnBack, btnNext,
          binding_layoutInputOtpResetPw, spaceTop, tvRegisterEmail, tvResendCode, tvTitle);
    }
    // The name is in package:type/entry form, for example ending in id/tvResendCode when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
