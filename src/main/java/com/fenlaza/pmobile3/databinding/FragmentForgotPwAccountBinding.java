/*
 * Binds the fragment_forgot_pw_account layout, holding its reset button, the account-number edit
 * field and the input layout for that field. inflate builds the tree and passes it to bind. bind
 * resolves the three children in a fixed order and stops at the first one that is missing. The
 * resulting object only stores references and shares no state with other bindings.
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
 * Every public field is final and set once in the private constructor, so a binding cannot be
 * pointed at other views later.
 */
public final class FragmentForgotPwAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnResetPassword;

  @NonNull
  public final TextInputEditText edtAccountNo;

  @NonNull
  public final TextInputLayout tlAccountNo;

  private FragmentForgotPwAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnResetPassword, @NonNull TextInputEditText edtAccountNo,
      @NonNull TextInputLayout tlAccountNo) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtAccountNo = edtAccountNo;
    this.tlAccountNo = tlAccountNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_pw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run as button, edit field, input layout, and each sets id first. If edtAccountNo
      // is absent, the button has already been found and the thrown message names edtAccountNo.
      id = R.id.btnResetPassword;
      AppCompatTextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      // The edit field and the input layout are found separately from the root; nothing here
      // checks that one sits inside the other.
      TextInputEditText edtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.tlAccountNo;
      TextInputLayout tlAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tlAccountNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FragmentForgotPwAccountBinding((ConstraintLayout) rootView, btnResetPassword,
          edtAccountNo, tlAccountNo);
    }
    // Only reached via break, so id holds the resource id of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
