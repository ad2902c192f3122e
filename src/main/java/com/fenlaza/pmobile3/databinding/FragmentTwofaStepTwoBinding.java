/*
 * Gives typed access to the eleven required views of the fragment_twofa_step_two layout: three
 * image views, a CardView, a ScrollView and six text views under a ConstraintLayout root. inflate
 * creates the view tree and hands its root to bind, which may also be called on a root inflated
 * elsewhere. bind resolves the children by id in field order, the first one through another
 * package's R class. It builds the instance only when every lookup succeeds, so no public field is
 * ever null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTwofaStepTwoBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final AppCompatImageView imgQR;

  @NonNull
  public final AppCompatImageView ivPinger;

  @NonNull
  public final ScrollView ncvField;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvNextbtn;

  @NonNull
  public final TextView tvSecretText;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepTwoInfo;

  @NonNull
  public final TextView tvStepTwoPrompt;

  private FragmentTwofaStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CardView btnNext,
      @NonNull AppCompatImageView imgQR, @NonNull AppCompatImageView ivPinger,
      @NonNull ScrollView ncvField, @NonNull TextView tvDigitalToken, @NonNull TextView tvNextbtn,
      @NonNull TextView tvSecretText, @NonNull TextView tvStepTwo, @NonNull TextView tvStepTwoInfo,
      @NonNull TextView tvStepTwoPrompt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgQR = imgQR;
    this.ivPinger = ivPinger;
    this.ncvField = ncvField;
    this.tvDigitalToken = tvDigitalToken;
    this.tvNextbtn = tvNextbtn;
    this.tvSecretText = tvSecretText;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoInfo = tvStepTwoInfo;
    this.tvStepTwoPrompt = tvStepTwoPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwofaStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent there are no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwofaStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the new root rather than parent; addView attaches it
    // afterwards, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_twofa_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwofaStepTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that was missing; if
    // every view up to ncvField resolves and ncvField does not, the message names ncvField.
    missingId: {
      // The back button id is read from au.com.poems.b2b.R instead of this package's R; it matches
      // only if the inflated layout uses that id value.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgQR;
      AppCompatImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.ivPinger;
      AppCompatImageView ivPinger = ViewBindings.findChildViewById(rootView, id);
      if (ivPinger == null) {
        break missingId;
      }

      id = R.id.ncvField;
      // The lookup is typed as ScrollView, so the view carrying this id must be a ScrollView or a
      // subclass of it.
      ScrollView ncvField = ViewBindings.findChildViewById(rootView, id);
      if (ncvField == null) {
        break missingId;
      }

      id = R.id.tvDigitalToken;
      TextView tvDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvNextbtn;
      TextView tvNextbtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextbtn == null) {
        break missingId;
      }

      id = R.id.tvSecretText;
      TextView tvSecretText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretText == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tvStepTwoInfo;
      TextView tvStepTwoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoInfo == null) {
        break missingId;
      }

      id = R.id.tvStepTwoPrompt;
      TextView tvStepTwoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoPrompt == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentTwofaStepTwoBinding((ConstraintLayout) rootView, btnBack, btnNext, imgQR,
          ivPinger, ncvField, tvDigitalToken, tvNextbtn, tvSecretText, tvStepTwo, tvStepTwoInfo,
          tvStepTwoPrompt);
    }
    // getResourceName maps the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
