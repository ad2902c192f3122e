/*
 * Gives the email login fragment final, typed references to its email and password inputs, their
 * TextInputLayout wrappers, two text views, a guideline and the included login button layout. The
 * inflate overloads create the layout from its resource and always return through bind. bind looks
 * up each id in field order and binds the button layout to its own binding class. It throws on the
 * first id it cannot find, and it requires the root to be a ConstraintLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentLoginEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText ctContentPassWord;

  @NonNull
  public final Guideline guidelineSignUp;

  /**
   * Binding for the included login button layout, built by its own bind from the view found under
   * layoutButtonLogin.
   */
  @NonNull
  public final LayoutButtonLoginBinding layoutButtonLogin;

  /**
   * Account input field; like ctContentPassWord it is a TextInputEditText, and each one sits next
   * to its own TextInputLayout field.
   */
  @NonNull
  public final TextInputEditText textInputAccount;

  @NonNull
  public final TextInputLayout tlContentPassWord;

  @NonNull
  public final TextInputLayout tlInputAccount;

  @NonNull
  public final TextView tvForgotPassLoginEmailScreen;

  @NonNull
  public final TextView tvLoginEmailScreen;

  private FragmentLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText ctContentPassWord, @NonNull Guideline guidelineSignUp,
      @NonNull LayoutButtonLoginBinding layoutButtonLogin,
      @NonNull TextInputEditText textInputAccount, @NonNull TextInputLayout tlContentPassWord,
      @NonNull TextInputLayout tlInputAccount, @NonNull TextView tvForgotPassLoginEmailScreen,
      @NonNull TextView tvLoginEmailScreen) {
    this.rootView = rootView;
    this.ctContentPassWord = ctContentPassWord;
    this.guidelineSignUp = guidelineSignUp;
    this.layoutButtonLogin = layoutButtonLogin;
    this.textInputAccount = textInputAccount;
    this.tlContentPassWord = tlContentPassWord;
    this.tlInputAccount = tlInputAccount;
    this.tvForgotPassLoginEmailScreen = tvForgotPassLoginEmailScreen;
    this.tvLoginEmailScreen = tvLoginEmailScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller then places getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than the parent. The parent is still passed so that its layout params can be applied.
    View root = inflater.inflate(R.layout.fragment_login_email, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ctContentPassWord;
      // Every lookup is under rootView, in field order, and the first absent view stops the
      // search, so none of the later ids are tried.
      TextInputEditText ctContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ctContentPassWord == null) {
        break missingId;
      }

      id = R.id.guidelineSignUp;
      Guideline guidelineSignUp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSignUp == null) {
        break missingId;
      }

      id = R.id.layoutButtonLogin;
      View layoutButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLogin == null) {
        break missingId;
      }
      // The nested bind runs before textInputAccount is looked up, so a view missing inside the
      // button layout fails there, ahead of the later ids.
      LayoutButtonLoginBinding binding_layoutButtonLogin = LayoutButtonLoginBinding.bind(layoutButtonLogin);

      id = au.com.poems.b2b.R.id.textInputAccount;
      TextInputEditText textInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccount == null) {
        break missingId;
      }

      id = R.id.tlContentPassWord;
      TextInputLayout tlContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlContentPassWord == null) {
        break missingId;
      }

      id = R.id.tlInputAccount;
      TextInputLayout tlInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (tlInputAccount == null) {
        break missingId;
      }

      id = R.id.tvForgotPassLoginEmailScreen;
      TextView tvForgotPassLoginEmailScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassLoginEmailScreen == null) {
        break missingId;
      }

      id = R.id.tvLoginEmailScreen;
      TextView tvLoginEmailScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmailScreen == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all eight lookups have passed.
      return new FragmentLoginEmailBinding((ConstraintLayout) rootView, ctContentPassWord,
          guidelineSignUp, binding_layoutButtonLogin, textInputAccount, tlContentPassWord,
          tlInputAccount, tvForgotPassLoginEmailScreen, tvLoginEmailScreen);
    }
    // id keeps the id that failed. If only tlInputAccount is absent, the first five lookups pass
    // and the message names tlInputAccount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
