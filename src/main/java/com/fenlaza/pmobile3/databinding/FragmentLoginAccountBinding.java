/*
 * Gives the login-by-account fragment final, typed references to the views it uses, including the
 * checkbox, account and password inputs, the text links and the included login button layout.
 * Either inflate overload creates the layout from its resource and passes the root to bind. bind
 * then looks up twelve child views one at a time and wraps the button layout in
 * LayoutButtonLoginBinding. The private constructor only stores these references. Any view that
 * cannot be found makes bind throw, naming the resource of the first absent id, so a partly bound
 * object is never returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PreventEmojiAppCompatAutoCompleteTextView;

public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbRememberAccount;

  /**
   * Password text field, held next to tlContentPassWord, its TextInputLayout wrapper. The wrapper
   * and the text field are kept as two separate fields.
   */
  @NonNull
  public final TextInputEditText ctContentPassWord;

  /**
   * Account entry field, typed as the project's own auto-complete text view subclass rather than a
   * plain EditText.
   */
  @NonNull
  public final PreventEmojiAppCompatAutoCompleteTextView edtInputAccount;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet it is still required
   * here: if it is absent, bind fails like it would for any other view.
   */
  @NonNull
  public final Guideline guidelineSignUp;

  /**
   * Binding for the included login button layout, so the button's inner views are reached through
   * this object's fields rather than through rootView.
   */
  @NonNull
  public final LayoutButtonLoginBinding layoutButtonLogin;

  @NonNull
  public final LinearLayout llBelowLoginBtn;

  @NonNull
  public final TextInputLayout tlContentPassWord;

  @NonNull
  public final TextInputLayout tlInputAccount;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvForgotPassLoginAccountScreen;

  @NonNull
  public final TextView tvLoginAccountScreen;

  @NonNull
  public final TextView tvOpenAccount;

  private FragmentLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbRememberAccount, @NonNull TextInputEditText ctContentPassWord,
      @NonNull PreventEmojiAppCompatAutoCompleteTextView edtInputAccount,
      @NonNull Guideline guidelineSignUp, @NonNull LayoutButtonLoginBinding layoutButtonLogin,
      @NonNull LinearLayout llBelowLoginBtn, @NonNull TextInputLayout tlContentPassWord,
      @NonNull TextInputLayout tlInputAccount, @NonNull TextView tvDigitalToken,
      @NonNull TextView tvForgotPassLoginAccountScreen, @NonNull TextView tvLoginAccountScreen,
      @NonNull TextView tvOpenAccount) {
    this.rootView = rootView;
    this.cbRememberAccount = cbRememberAccount;
    this.ctContentPassWord = ctContentPassWord;
    this.edtInputAccount = edtInputAccount;
    this.guidelineSignUp = guidelineSignUp;
    this.layoutButtonLogin = layoutButtonLogin;
    this.llBelowLoginBtn = llBelowLoginBtn;
    this.tlContentPassWord = tlContentPassWord;
    this.tlInputAccount = tlInputAccount;
    this.tvDigitalToken = tvDigitalToken;
    this.tvForgotPassLoginAccountScreen = tvForgotPassLoginAccountScreen;
    this.tvLoginAccountScreen = tvLoginAccountScreen;
    this.tvOpenAccount = tvOpenAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not the
    // parent. That root is what bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow the field order, starting with the checkbox, and the first absent id stops
      // the search before any later view is looked up.
      id = R.id.cbRememberAccount;
      AppCompatCheckBox cbRememberAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberAccount == null) {
        break missingId;
      }

      id = R.id.ctContentPassWord;
      TextInputEditText ctContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ctContentPassWord == null) {
        break missingId;
      }

      id = R.id.edtInputAccount;
      // The generic findChildViewById returns whatever type the variable declares, so if the view
      // under this id is not this custom class, a ClassCastException is raised rather than a
      // missing-view error.
      PreventEmojiAppCompatAutoCompleteTextView edtInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtInputAccount == null) {
        break missingId;
      }

      id = R.id.guidelineSignUp;
      // A Guideline only positions other views, but its id is still required, and a missing one
      // fails just like a missing visible view.
      Guideline guidelineSignUp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSignUp == null) {
        break missingId;
      }

      id = R.id.layoutButtonLogin;
      View layoutButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLogin == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a view missing inside the button
      // layout fails in LayoutButtonLoginBinding.bind before llBelowLoginBtn and the later ids are
      // tried.
      LayoutButtonLoginBinding binding_layoutButtonLogin = LayoutButtonLoginBinding.bind(layoutButtonLogin);

      id = R.id.llBelowLoginBtn;
      LinearLayout llBelowLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBelowLoginBtn == null) {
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

      id = R.id.tvDigitalToken;
      TextView tvDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvForgotPassLoginAccountScreen;
      TextView tvForgotPassLoginAccountScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassLoginAccountScreen == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountScreen;
      TextView tvLoginAccountScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountScreen == null) {
        break missingId;
      }

      id = R.id.tvOpenAccount;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; with any other root type,
      // bind throws ClassCastException after all the lookups have passed.
      return new FragmentLoginAccountBinding((ConstraintLayout) rootView, cbRememberAccount,
          ctContentPassWord, edtInputAccount, guidelineSignUp, binding_layoutButtonLogin,
          llBelowLoginBtn, tlContentPassWord, tlInputAccount, tvDigitalToken,
          tvForgotPassLoginAccountScreen, tvLoginAccountScreen, tvOpenAccount);
    }
    // id keeps the id that failed, because each break happens right after its assignment. If only
    // tvDigitalToken is absent, the eight lookups before it succeed and the message names
    // tvDigitalToken's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
