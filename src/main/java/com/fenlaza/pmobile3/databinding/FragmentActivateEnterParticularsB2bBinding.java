/*
 * Turns one inflated layout into an object whose public final fields point at fourteen of its
 * child views, so callers can reach them without repeated id lookups. Both inflate overloads lead
 * into bind. bind looks up every child by id and calls the private constructor only after all of
 * them are found, so an instance never exists with a view absent. The root must be a
 * ConstraintLayout, because bind casts it before constructing. The object holds no other state; it
 * just keeps the references it was handed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PreventEmojiAppCompatAutoCompleteTextView;

public final class FragmentActivateEnterParticularsB2bBinding implements ViewBinding {
  /**
   * The same view object passed to bind. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonPlaceholder;

  @NonNull
  public final TextInputEditText ctConfirmPassWord;

  @NonNull
  public final TextInputEditText ctNewPassWord;

  @NonNull
  public final PreventEmojiAppCompatAutoCompleteTextView edtDesiredLoginId;

  @NonNull
  public final PreventEmojiAppCompatAutoCompleteTextView edtInputAnswer;

  @NonNull
  public final LinearLayout llButtonHolder;

  @NonNull
  public final TextInputLayout tlConfirmPassword;

  @NonNull
  public final TextInputLayout tlDesiredLoginId;

  @NonNull
  public final TextInputLayout tlNewPassword;

  @NonNull
  public final TextInputLayout tlYourAnswer;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final TextView tvSelectQuestion;

  @NonNull
  public final TextView tvValidateDesiredLogin;

  @NonNull
  public final TextView tvValidateYourAnswer;

  /**
   * Private, so instances come only from bind or the inflate overloads. bind has already checked
   * every argument for null, which is what makes the NonNull annotations on the fields hold.
   */
  private FragmentActivateEnterParticularsB2bBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPlaceholder, @NonNull TextInputEditText ctConfirmPassWord,
      @NonNull TextInputEditText ctNewPassWord,
      @NonNull PreventEmojiAppCompatAutoCompleteTextView edtDesiredLoginId,
      @NonNull PreventEmojiAppCompatAutoCompleteTextView edtInputAnswer,
      @NonNull LinearLayout llButtonHolder, @NonNull TextInputLayout tlConfirmPassword,
      @NonNull TextInputLayout tlDesiredLoginId, @NonNull TextInputLayout tlNewPassword,
      @NonNull TextInputLayout tlYourAnswer, @NonNull AppCompatTextView tvPrompt,
      @NonNull TextView tvSelectQuestion, @NonNull TextView tvValidateDesiredLogin,
      @NonNull TextView tvValidateYourAnswer) {
    this.rootView = rootView;
    this.buttonPlaceholder = buttonPlaceholder;
    this.ctConfirmPassWord = ctConfirmPassWord;
    this.ctNewPassWord = ctNewPassWord;
    this.edtDesiredLoginId = edtDesiredLoginId;
    this.edtInputAnswer = edtInputAnswer;
    this.llButtonHolder = llButtonHolder;
    this.tlConfirmPassword = tlConfirmPassword;
    this.tlDesiredLoginId = tlDesiredLoginId;
    this.tlNewPassword = tlNewPassword;
    this.tlYourAnswer = tlYourAnswer;
    this.tvPrompt = tvPrompt;
    this.tvSelectQuestion = tvSelectQuestion;
    this.tvValidateDesiredLogin = tvValidateDesiredLogin;
    this.tvValidateYourAnswer = tvValidateYourAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateEnterParticularsB2bBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the layout gets no parent-derived
    // layout params. This suits callers that add the view somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateEnterParticularsB2bBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, even when attachToParent is true. parent is passed only so the inflater
    // can build layout params that fit it. Attaching is done by hand below, so bind always
    // receives the same root.
    View root = inflater.inflate(R.layout.fragment_activate_enter_particulars_b2b, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after attaching, so if a child view is missing, the root has already been added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentActivateEnterParticularsB2bBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // id is assigned before every lookup. When any check breaks out of this block, id still holds
    // the id that failed, and the code after the block reports that one.
    missingId: {
      id = R.id.buttonPlaceholder;
      // The result type is inferred from the assignment. A view that exists under this id but has
      // another type therefore fails here with a ClassCastException, not with the missing-view
      // error.
      TextView buttonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder == null) {
        break missingId;
      }

      id = R.id.ctConfirmPassWord;
      TextInputEditText ctConfirmPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ctConfirmPassWord == null) {
        break missingId;
      }

      id = R.id.ctNewPassWord;
      TextInputEditText ctNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ctNewPassWord == null) {
        break missingId;
      }

      id = R.id.edtDesiredLoginId;
      PreventEmojiAppCompatAutoCompleteTextView edtDesiredLoginId =
          ViewBindings.findChildViewById(rootView, id);
      if (edtDesiredLoginId == null) {
        break missingId;
      }

      id = R.id.edtInputAnswer;
      PreventEmojiAppCompatAutoCompleteTextView edtInputAnswer =
          ViewBindings.findChildViewById(rootView, id);
      if (edtInputAnswer == null) {
        break missingId;
      }

      id = R.id.llButtonHolder;
      LinearLayout llButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (llButtonHolder == null) {
        break missingId;
      }

      id = R.id.tlConfirmPassword;
      TextInputLayout tlConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tlDesiredLoginId;
      TextInputLayout tlDesiredLoginId = ViewBindings.findChildViewById(rootView, id);
      if (tlDesiredLoginId == null) {
        break missingId;
      }

      id = R.id.tlNewPassword;
      TextInputLayout tlNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlNewPassword == null) {
        break missingId;
      }

      id = R.id.tlYourAnswer;
      TextInputLayout tlYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tlYourAnswer == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // This id comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R like the others. It is still
      // searched for under rootView like every other lookup.
      id = au.com.poems.b2b.R.id.tvSelectQuestion;
      TextView tvSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuestion == null) {
        break missingId;
      }

      id = R.id.tvValidateDesiredLogin;
      TextView tvValidateDesiredLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateDesiredLogin == null) {
        break missingId;
      }

      id = R.id.tvValidateYourAnswer;
      TextView tvValidateYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateYourAnswer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentActivateEnterParticularsB2bBinding((ConstraintLayout) rootView,
          buttonPlaceholder, ctConfirmPassWord, ctNewPassWord, edtDesiredLoginId, edtInputAnswer,
          llButtonHolder, tlConfirmPassword, tlDesiredLoginId, tlNewPassword, tlYourAnswer,
          tvPrompt, tvSelectQuestion, tvValidateDesiredLogin, tvValidateYourAnswer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name. For example, if the layout lacks ctNewPassWord, the first two
    // lookups pass and the third breaks with id still set to R.id.ctNewPassWord. The message then
    // ends in id/ctNewPassWord.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first failure, so only one missing view is named
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
