/*
 * Binds the sign-up OTP layout: a back image, a next button, an included OTP input layout, a top
 * Space, a resend-code text and a title. inflate builds the tree with the layout params of an
 * optional parent and passes the root to bind. bind looks up the six views one by one, wraps the
 * included input layout in its own binding, and builds the object only when every view was found.
 * The ids are read from two different R classes, so the layout has to declare each id under the
 * class that this code reads it from.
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

public final class FragmentSignUpOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * Holds a nested binding instead of a plain View, so callers reach the OTP input's children
   * through it.
   */
  @NonNull
  public final LayoutAutoFillTextSmallBinding layoutInputOtp;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only reachable from bind, which calls it after all six lookups have succeeded, so every field
   * is non-null.
   */
  private FragmentSignUpOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull LayoutAutoFillTextSmallBinding layoutInputOtp, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvResendCode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutInputOtp = layoutInputOtp;
    this.spaceTop = spaceTop;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the resulting root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the root returned
    // here is always the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpOtpBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in declaration order, and the first view that is absent decides the error;
    // btnBack is checked first, so a layout without it fails before any other id is tried.
    missingId: {
      // btnBack and tvTitle use ids from the au.com.poems.b2b R class; the others come from
      // com.fenlaza.pmobile3.R.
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

      id = R.id.layoutInputOtp;
      View layoutInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtp == null) {
        break missingId;
      }
      // The nested binding is created before spaceTop and the later views are checked, so a
      // missing view further down still throws after this binding was already built.
      LayoutAutoFillTextSmallBinding binding_layoutInputOtp = LayoutAutoFillTextSmallBinding.bind(layoutInputOtp);

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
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

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentSignUpOtpBinding((ConstraintLayout) rootView, btnBack, btnNext,
          binding_layoutInputOtp, spaceTop, tvResendCode, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the exception text shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
