/*
 * Binds the enter-new-email layout, a ConstraintLayout with a
 * PreventEmojiAppCompatAutoCompleteTextView email input, a TextInputLayout, a clear icon, a back
 * image and text, a continue text and a title. bind checks seven children in a fixed order and
 * returns a holder only when every one is found. Otherwise it throws a NullPointerException naming
 * the first missing ID. The inflate overloads only produce the root for bind.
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

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PreventEmojiAppCompatAutoCompleteTextView;

/**
 * This class has the binding for R.layout.layout_enter_new_email
 */
public final class LayoutEnterNewEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final PreventEmojiAppCompatAutoCompleteTextView edtInputEmail;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivIconClear;

  @NonNull
  public final TextInputLayout tlInputEmail;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutEnterNewEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue,
      @NonNull PreventEmojiAppCompatAutoCompleteTextView edtInputEmail,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView ivIconClear,
      @NonNull TextInputLayout tlInputEmail, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtInputEmail = edtInputEmail;
    this.imgBack = imgBack;
    this.ivIconClear = ivIconClear;
    this.tlInputEmail = tlInputEmail;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as this layout's top view. Attachment, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_enter_new_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterNewEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order btnContinue, edtInputEmail, imgBack, ivIconClear, tlInputEmail,
    // tvBack, tvTitle. id always holds the ID of the view being checked, so a break reports
    // exactly that view.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtInputEmail;
      // The generic lookup casts the found view to this custom type at the assignment, so a view
      // of another type with this ID throws ClassCastException here.
      PreventEmojiAppCompatAutoCompleteTextView edtInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtInputEmail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivIconClear;
      AppCompatImageView ivIconClear = ViewBindings.findChildViewById(rootView, id);
      if (ivIconClear == null) {
        break missingId;
      }

      id = R.id.tlInputEmail;
      TextInputLayout tlInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlInputEmail == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Unlike the other six, this ID comes from a different R class, and the layout's title must
      // use it.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutEnterNewEmailBinding((ConstraintLayout) rootView, btnContinue, edtInputEmail,
          imgBack, ivIconClear, tlInputEmail, tvBack, tvTitle);
    }
    // Example: if only ivIconClear is absent, the first three lookups pass, id is R.id.ivIconClear
    // and the message ends with that name. tlInputEmail and the later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
