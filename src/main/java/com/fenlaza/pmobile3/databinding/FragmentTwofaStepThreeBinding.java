/*
 * Gives typed access to the views of the fragment_twofa_step_three layout: a CardView, two image
 * views, four text views, and an included layout exposed as a nested LayoutAutoFillTextBinding.
 * inflate builds the view tree and delegates to bind. bind resolves each child by id in field
 * order and wraps the included layout's view in its own binding before it continues. The instance
 * is built only when every lookup succeeds, so no field is null, and getRoot returns the root that
 * bind received.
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

public final class FragmentTwofaStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnActivate;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivPinger;

  /**
   * Held as a nested binding for the included layout, not as a plain View.
   */
  @NonNull
  public final LayoutAutoFillTextBinding layoutInputOtpPoemsToken;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepThreeInfo;

  private FragmentTwofaStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnActivate, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView ivPinger,
      @NonNull LayoutAutoFillTextBinding layoutInputOtpPoemsToken, @NonNull TextView tvActivate,
      @NonNull TextView tvDigitalToken, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepThreeInfo) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnBack = btnBack;
    this.ivPinger = ivPinger;
    this.layoutInputOtpPoemsToken = layoutInputOtpPoemsToken;
    this.tvActivate = tvActivate;
    this.tvDigitalToken = tvDigitalToken;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeInfo = tvStepThreeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwofaStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwofaStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, not parent; attaching is done by addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_twofa_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwofaStepThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break reports the view being sought; with btnActivate
    // found and the back button missing, the message names btnBack.
    missingId: {
      id = R.id.btnActivate;
      CardView btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      // The back button id is taken from the au.com.poems.b2b R class rather than
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivPinger;
      AppCompatImageView ivPinger = ViewBindings.findChildViewById(rootView, id);
      if (ivPinger == null) {
        break missingId;
      }

      id = R.id.layoutInputOtpPoemsToken;
      // Found as a plain View and only then bound, so a missing include is reported here by its
      // own id.
      View layoutInputOtpPoemsToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtpPoemsToken == null) {
        break missingId;
      }
      // The wrapping happens at once, in lookup order, before tvActivate and the rest are
      // searched.
      LayoutAutoFillTextBinding binding_layoutInputOtpPoemsToken = LayoutAutoFillTextBinding.bind(layoutInputOtpPoemsToken);

      id = R.id.tvActivate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvDigitalToken;
      TextView tvDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepThreeInfo;
      TextView tvStepThreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeInfo == null) {
        break missingId;
      }

      // All lookups passed; the cast requires the layout's root to be a ConstraintLayout.
      return new FragmentTwofaStepThreeBinding((ConstraintLayout) rootView, btnActivate, btnBack,
          ivPinger, binding_layoutInputOtpPoemsToken, tvActivate, tvDigitalToken, tvStepThree,
          tvStepThreeInfo);
    }
    // getResourceName converts id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
