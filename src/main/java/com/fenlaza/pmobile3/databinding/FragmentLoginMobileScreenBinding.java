/*
 * Gives the mobile login fragment final, typed references to its password input and its text
 * links. It also holds a ConstraintLayout that groups the password section, and two included
 * layouts: the login button and the phone number entry. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each id in field order and builds a nested binding for
 * each of the two includes. It throws on the first id it cannot find, naming that id's resource,
 * so callers get either a fully filled binding or an exception.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentLoginMobileScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText iclInputPassword;

  @NonNull
  public final LayoutButtonLoginBinding layoutButtonLogin;

  /**
   * Container for the password section. It is held as its own field, so the section's container
   * can be reached directly.
   */
  @NonNull
  public final ConstraintLayout layoutLoginPassword;

  /**
   * Binding for the included phone number layout; the phone inputs are reached through its fields,
   * not through this class.
   */
  @NonNull
  public final LayoutPhoneNumberBinding layoutPhone;

  @NonNull
  public final TextInputLayout tlContentPassWord;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginWithPassWord;

  @NonNull
  public final TextView tvLoginWithVerificationCode;

  private FragmentLoginMobileScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText iclInputPassword,
      @NonNull LayoutButtonLoginBinding layoutButtonLogin,
      @NonNull ConstraintLayout layoutLoginPassword, @NonNull LayoutPhoneNumberBinding layoutPhone,
      @NonNull TextInputLayout tlContentPassWord, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginWithPassWord, @NonNull TextView tvLoginWithVerificationCode) {
    this.rootView = rootView;
    this.iclInputPassword = iclInputPassword;
    this.layoutButtonLogin = layoutButtonLogin;
    this.layoutLoginPassword = layoutLoginPassword;
    this.layoutPhone = layoutPhone;
    this.tlContentPassWord = tlContentPassWord;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginWithPassWord = tvLoginWithPassWord;
    this.tvLoginWithVerificationCode = tvLoginWithVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMobileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMobileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root, the view that
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_login_mobile_screen, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMobileScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iclInputPassword;
      // Lookups run in field order, and the first absent id stops the search before the later
      // views are tried.
      TextInputEditText iclInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (iclInputPassword == null) {
        break missingId;
      }

      id = R.id.layoutButtonLogin;
      View layoutButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLogin == null) {
        break missingId;
      }
      // The button layout is bound as soon as it is found, so a view missing inside it fails in
      // LayoutButtonLoginBinding.bind before layoutLoginPassword is looked up.
      LayoutButtonLoginBinding binding_layoutButtonLogin = LayoutButtonLoginBinding.bind(layoutButtonLogin);

      id = R.id.layoutLoginPassword;
      ConstraintLayout layoutLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginPassword == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      // The phone layout is bound the same way. A view missing inside it fails before
      // tlContentPassWord and the three text views are checked.
      LayoutPhoneNumberBinding binding_layoutPhone = LayoutPhoneNumberBinding.bind(layoutPhone);

      id = R.id.tlContentPassWord;
      TextInputLayout tlContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlContentPassWord == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginWithPassWord;
      TextView tvLoginWithPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithPassWord == null) {
        break missingId;
      }

      id = R.id.tvLoginWithVerificationCode;
      TextView tvLoginWithVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithVerificationCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all the lookups have passed.
      return new FragmentLoginMobileScreenBinding((LinearLayout) rootView, iclInputPassword,
          binding_layoutButtonLogin, layoutLoginPassword, binding_layoutPhone, tlContentPassWord,
          tvForgotPassword, tvLoginWithPassWord, tvLoginWithVerificationCode);
    }
    // id keeps the id that failed. If only tvLoginWithPassWord is absent, the six lookups before
    // it succeed and the message names tvLoginWithPassWord's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
