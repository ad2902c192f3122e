/*
 * Binds a layout that holds three included sub-layouts alongside its own six plain child views.
 * bind finds each included root by id and hands it to that sub-layout's own bind. The finished
 * object therefore nests a button binding plus the particulars and password bindings defined in
 * the other classes here. Each nested bind runs as soon as its root is found and throws its own
 * error for a child missing inside it. The outer instance is built only when every level is
 * complete.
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
import com.fenlaza.pmobile3.ui.customview.PreventEmojiAppCompatAutoCompleteTextView;

public final class FragmentActivateLoginB2bBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText ctContentPassWord;

  @NonNull
  public final PreventEmojiAppCompatAutoCompleteTextView edtInputAccount;

  /**
   * Nested binding whose root is the view found under R.id.layoutButtonLogin in this layout, not a
   * separately inflated copy.
   */
  @NonNull
  public final LayoutButtonLoginBinding layoutButtonLogin;

  @NonNull
  public final LinearLayout layoutStepOne;

  /**
   * Built by calling the particulars binding's bind on the included view. That view must itself be
   * a ConstraintLayout containing all fourteen of that binding's children.
   */
  @NonNull
  public final FragmentActivateEnterParticularsB2bBinding layoutStepThree;

  /**
   * Built the same way for the password step, whose included root must be a ConstraintLayout
   * holding that binding's four children.
   */
  @NonNull
  public final FragmentActivatePasswordB2bBinding layoutStepTwo;

  @NonNull
  public final TextInputLayout tlContentPassWord;

  @NonNull
  public final TextInputLayout tlInputAccount;

  @NonNull
  public final TextView tvLoginAccountScreen;

  private FragmentActivateLoginB2bBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText ctContentPassWord,
      @NonNull PreventEmojiAppCompatAutoCompleteTextView edtInputAccount,
      @NonNull LayoutButtonLoginBinding layoutButtonLogin, @NonNull LinearLayout layoutStepOne,
      @NonNull FragmentActivateEnterParticularsB2bBinding layoutStepThree,
      @NonNull FragmentActivatePasswordB2bBinding layoutStepTwo,
      @NonNull TextInputLayout tlContentPassWord, @NonNull TextInputLayout tlInputAccount,
      @NonNull TextView tvLoginAccountScreen) {
    this.rootView = rootView;
    this.ctContentPassWord = ctContentPassWord;
    this.edtInputAccount = edtInputAccount;
    this.layoutButtonLogin = layoutButtonLogin;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepThree = layoutStepThree;
    this.layoutStepTwo = layoutStepTwo;
    this.tlContentPassWord = tlContentPassWord;
    this.tlInputAccount = tlInputAccount;
    this.tvLoginAccountScreen = tvLoginAccountScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateLoginB2bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateLoginB2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_login_b2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateLoginB2bBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Lookups run in field order and each assigns id first, so a break reports the first plain or
    // included view that is absent at this level.
    missingId: {
      id = R.id.ctContentPassWord;
      TextInputEditText ctContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ctContentPassWord == null) {
        break missingId;
      }

      id = R.id.edtInputAccount;
      PreventEmojiAppCompatAutoCompleteTextView edtInputAccount =
          ViewBindings.findChildViewById(rootView, id);
      if (edtInputAccount == null) {
        break missingId;
      }

      id = R.id.layoutButtonLogin;
      // Fetched as a plain View because its children are described by their own binding class; it
      // is wrapped on the next line.
      View layoutButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLogin == null) {
        break missingId;
      }
      // Runs before the later lookups. A child missing inside the included button layout throws
      // from this nested bind, ahead of any check on layoutStepOne or the views after it.
      LayoutButtonLoginBinding binding_layoutButtonLogin = LayoutButtonLoginBinding.bind(layoutButtonLogin);

      id = R.id.layoutStepOne;
      LinearLayout layoutStepOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepOne == null) {
        break missingId;
      }

      id = R.id.layoutStepThree;
      View layoutStepThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepThree == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and checks its fourteen children. Its
      // first failure ends this bind with the nested error, so the ids after this point are never
      // checked.
      FragmentActivateEnterParticularsB2bBinding binding_layoutStepThree = FragmentActivateEnterParticularsB2bBinding.bind(layoutStepThree);

      id = R.id.layoutStepTwo;
      View layoutStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepTwo == null) {
        break missingId;
      }
      // Same ordering for the password step, which needs a ConstraintLayout root with its four
      // children.
      FragmentActivatePasswordB2bBinding binding_layoutStepTwo = FragmentActivatePasswordB2bBinding.bind(layoutStepTwo);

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

      id = R.id.tvLoginAccountScreen;
      TextView tvLoginAccountScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountScreen == null) {
        break missingId;
      }

      // The outer root is cast too, so this layout and both included step layouts need
      // ConstraintLayout roots.
      return new FragmentActivateLoginB2bBinding((ConstraintLayout) rootView, ctContentPassWord,
          edtInputAccount, binding_layoutButtonLogin, layoutStepOne, binding_layoutStepThree,
          binding_layoutStepTwo, tlContentPassWord, tlInputAccount, tvLoginAccountScreen);
    }
    // Reached only after a break at this level, so the message names one of the nine outer ids.
    // Errors from inside nested binds propagate directly and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
