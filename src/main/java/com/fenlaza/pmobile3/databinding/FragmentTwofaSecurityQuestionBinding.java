/*
 * Gives typed access to the twelve required views of the fragment_twofa_security_question layout:
 * a CardView, two image views, a LinearLayout, a Material text input and its layout, and six text
 * views. The inflate overloads inflate that layout and pass the root to bind, which may also be
 * given a root inflated elsewhere. bind resolves each child by id in field order, mixing ids from
 * this package's R with two from another R class. It throws on the first view that is missing, so
 * a returned binding never has a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTwofaSecurityQuestionBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnActivate;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivPinger;

  @NonNull
  public final LinearLayout llEmailLayout;

  @NonNull
  public final TextInputEditText textInputAccount;

  @NonNull
  public final TextInputLayout tlInputAccount;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvSecurityQuestion;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private FragmentTwofaSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnActivate, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView ivPinger, @NonNull LinearLayout llEmailLayout,
      @NonNull TextInputEditText textInputAccount, @NonNull TextInputLayout tlInputAccount,
      @NonNull TextView tvActivate, @NonNull TextView tvContactUs, @NonNull TextView tvDigitalToken,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailId, @NonNull TextView tvSecurityQuestion) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnBack = btnBack;
    this.ivPinger = ivPinger;
    this.llEmailLayout = llEmailLayout;
    this.textInputAccount = textInputAccount;
    this.tlInputAccount = tlInputAccount;
    this.tvActivate = tvActivate;
    this.tvContactUs = tvContactUs;
    this.tvDigitalToken = tvDigitalToken;
    this.tvEmail = tvEmail;
    this.tvEmailId = tvEmailId;
    this.tvSecurityQuestion = tvSecurityQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwofaSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwofaSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root rather than the
    // parent; addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_twofa_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwofaSecurityQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so on a break id holds the first missing view; with
    // btnActivate present and btnBack absent, the message names btnBack.
    missingId: {
      id = R.id.btnActivate;
      CardView btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      // This id and the one for textInputAccount come from the au.com.poems.b2b R class rather
      // than com.fenlaza.pmobile3.R, so they resolve only if that package's resources define them.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // From here on the ids come from this package's R again, except textInputAccount below.
      id = R.id.ivPinger;
      AppCompatImageView ivPinger = ViewBindings.findChildViewById(rootView, id);
      if (ivPinger == null) {
        break missingId;
      }

      id = R.id.llEmailLayout;
      LinearLayout llEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmailLayout == null) {
        break missingId;
      }

      // If the inflated layout tagged this field with a different id, the lookup returns null and
      // the exception names this id, not the one in the layout.
      id = au.com.poems.b2b.R.id.textInputAccount;
      TextInputEditText textInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccount == null) {
        break missingId;
      }

      id = R.id.tlInputAccount;
      TextInputLayout tlInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (tlInputAccount == null) {
        break missingId;
      }

      id = R.id.tvActivate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvDigitalToken;
      TextView tvDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvSecurityQuestion;
      TextView tvSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityQuestion == null) {
        break missingId;
      }

      // All twelve views were found; the cast requires the layout's root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new FragmentTwofaSecurityQuestionBinding((ConstraintLayout) rootView, btnActivate,
          btnBack, ivPinger, llEmailLayout, textInputAccount, tlInputAccount, tvActivate,
          tvContactUs, tvDigitalToken, tvEmail, tvEmailId, tvSecurityQuestion);
    }
    // getResourceName resolves id through the root's Resources into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
