/*
 * Binds the enter-mobile-number layout, a ConstraintLayout with continue and back texts, a back
 * image, a title and an included phone-number section. bind resolves the children in order. For
 * the included section it finds that section's root view and hands it to
 * LayoutPhoneNumberBinding.bind, so the nested holder is built as part of this one. The first
 * missing ID ends binding with a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * This class has the binding for R.layout.layout_enter_mobile_number
 */
public final class LayoutEnterMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * A nested binding rather than a view; its own fields give access to the views inside the
   * included phone-number section.
   */
  @NonNull
  public final LayoutPhoneNumberBinding layoutPhone;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutEnterMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatImageView imgBack,
      @NonNull LayoutPhoneNumberBinding layoutPhone, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgBack = imgBack;
    this.layoutPhone = layoutPhone;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterMobileNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      // Typed as plain View because only its root is needed here; the nested binding decides the
      // exact types.
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      // Runs before tvBack and tvTitle are checked. If either is then missing, this nested holder
      // is discarded along with the failed bind.
      LayoutPhoneNumberBinding binding_layoutPhone = LayoutPhoneNumberBinding.bind(layoutPhone);

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // tvTitle is resolved from a different R class than the other IDs, so the layout's title
      // view must carry that class's ID.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEnterMobileNumberBinding((ConstraintLayout) rootView, btnContinue, imgBack,
          binding_layoutPhone, tvBack, tvTitle);
    }
    // For example, with imgBack absent, id is R.id.imgBack and the message names it; layoutPhone
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
