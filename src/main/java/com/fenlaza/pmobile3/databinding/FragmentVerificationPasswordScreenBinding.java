/*
 * Turns the password-verification layout into an object with one typed field per required view.
 * Either inflate method builds the view tree from R.layout.fragment_verification_password_screen
 * and passes its root to bind. bind looks up seven child views by id, then hands them and the
 * root, cast to ConstraintLayout, to the private constructor. All fields are final, so a binding
 * stays tied to the tree it was built from. If a required view is absent, bind throws a
 * NullPointerException that names the missing resource, and no binding is returned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentVerificationPasswordScreenBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final TextInputEditText ctContentPassWord;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextInputLayout tlContentPassWord;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvInvalidPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentVerificationPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull TextInputEditText ctContentPassWord,
      @NonNull AppCompatImageView imgBack, @NonNull TextInputLayout tlContentPassWord,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvInvalidPassword,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ctContentPassWord = ctContentPassWord;
    this.imgBack = imgBack;
    this.tlContentPassWord = tlContentPassWord;
    this.tvBack = tvBack;
    this.tvInvalidPassword = tvInvalidPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so parent only supplies
    // layout parameters and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_verification_password_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationPasswordScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the resource that was not found. Lookups run in a fixed order, so only the first
    // missing view is reported: if imgBack and tvBack are both absent, the message names imgBack.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ctContentPassWord;
      TextInputEditText ctContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ctContentPassWord == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tlContentPassWord;
      TextInputLayout tlContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlContentPassWord == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvInvalidPassword;
      AppCompatTextView tvInvalidPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPassword == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than NullPointerException.
      return new FragmentVerificationPasswordScreenBinding((ConstraintLayout) rootView,
          btnContinue, ctContentPassWord, imgBack, tlContentPassWord, tvBack, tvInvalidPassword,
          tvTitle);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
