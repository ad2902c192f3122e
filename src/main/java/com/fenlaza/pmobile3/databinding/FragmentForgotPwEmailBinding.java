/*
 * Binds the fragment_forgot_pw_email layout to typed references for its reset button, email edit
 * field and the input layout for that field. Either inflate overload inflates the layout and
 * passes the root to bind. bind searches the root for each id in turn and throws on the first
 * miss, so a returned binding always has all three views. Callers read the fields directly and get
 * the top-level view from getRoot.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

/**
 * A binding only holds references to views owned by its root, so it is valid for as long as that
 * view tree is in use.
 */
public final class FragmentForgotPwEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnResetPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputLayout tlEmail;

  private FragmentForgotPwEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnResetPassword, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputLayout tlEmail) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtEmail = edtEmail;
    this.tlEmail = tlEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; with attachToParent true and a null parent,
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_pw_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id before searching, which is how the error path below knows which
      // view was missing.
      id = R.id.btnResetPassword;
      AppCompatTextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // tlEmail and edtEmail are resolved independently, so a layout that kept both ids but moved
      // the edit field elsewhere would still bind.
      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw a ClassCastException
      // after all three lookups passed.
      return new FragmentForgotPwEmailBinding((ConstraintLayout) rootView, btnResetPassword,
          edtEmail, tlEmail);
    }
    // getResourceName converts the failing id, such as R.id.tlEmail when only that view is absent,
    // into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
