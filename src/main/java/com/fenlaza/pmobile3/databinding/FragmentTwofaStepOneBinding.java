/*
 * Gives typed access to the eight required views of the fragment_twofa_step_one layout: three
 * image views, a CardView and four text views under a ConstraintLayout root. inflate builds the
 * view tree and delegates to bind. bind resolves each child by id, starting with a back-button id
 * taken from another package's R class, and constructs the instance only after all of them are
 * found. getRoot returns the root that bind received.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTwofaStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final AppCompatImageView imgGooglePlay;

  @NonNull
  public final AppCompatImageView ivPinger;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvNextbtn;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepOneInfo;

  private FragmentTwofaStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CardView btnNext,
      @NonNull AppCompatImageView imgGooglePlay, @NonNull AppCompatImageView ivPinger,
      @NonNull TextView tvDigitalToken, @NonNull TextView tvNextbtn, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepOneInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgGooglePlay = imgGooglePlay;
    this.ivPinger = ivPinger;
    this.tvDigitalToken = tvDigitalToken;
    this.tvNextbtn = tvNextbtn;
    this.tvStepOne = tvStepOne;
    this.tvStepOneInfo = tvStepOneInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwofaStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwofaStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the new root, not parent; attaching is then done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_twofa_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwofaStepOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so when one fails it still names that view; if btnBack
    // and btnNext resolve but imgGooglePlay does not, the message names imgGooglePlay.
    missingId: {
      // This first id comes from au.com.poems.b2b.R, not this package's R, so it resolves only
      // where the inflated layout uses that same id value.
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

      id = R.id.imgGooglePlay;
      AppCompatImageView imgGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (imgGooglePlay == null) {
        break missingId;
      }

      id = R.id.ivPinger;
      AppCompatImageView ivPinger = ViewBindings.findChildViewById(rootView, id);
      if (ivPinger == null) {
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

      id = R.id.tvStepOne;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepOneInfo;
      TextView tvStepOneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs a ConstraintLayout root.
      return new FragmentTwofaStepOneBinding((ConstraintLayout) rootView, btnBack, btnNext,
          imgGooglePlay, ivPinger, tvDigitalToken, tvNextbtn, tvStepOne, tvStepOneInfo);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
