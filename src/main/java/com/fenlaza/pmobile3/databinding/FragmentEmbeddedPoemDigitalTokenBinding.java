/*
 * Binds the views of the fragment_embedded_poem_digital_token layout: an activate card and its
 * label, a back image, relink texts, a LinearLayout, step info text, another image, and an input
 * view bound through LayoutAutoFillTextBinding. Instances come from inflate, which inflates the
 * layout and forwards its root to bind, or from bind on an existing tree. bind checks the views in
 * field order and stops at the first one not found, so a partly filled binding is never returned.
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

import com.fenlaza.pmobile3.R;

public final class FragmentEmbeddedPoemDigitalTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnActivate;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivPinger;

  /**
   * Binding for the nested view found under layoutInputOtpPoemsToken; its inner views are reached
   * through this object, not through id lookups on the root.
   */
  @NonNull
  public final LayoutAutoFillTextBinding layoutInputOtpPoemsToken;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvRelinkClick;

  @NonNull
  public final TextView tvRelinkInfo;

  /**
   * Typed as LinearLayout despite its tv prefix; the view bind finds under this id is assigned to
   * that type, so a view of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvRelinkLL;

  @NonNull
  public final TextView tvStepThreeInfo;

  private FragmentEmbeddedPoemDigitalTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnActivate, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView ivPinger,
      @NonNull LayoutAutoFillTextBinding layoutInputOtpPoemsToken, @NonNull TextView tvActivate,
      @NonNull TextView tvRelinkClick, @NonNull TextView tvRelinkInfo,
      @NonNull LinearLayout tvRelinkLL, @NonNull TextView tvStepThreeInfo) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnBack = btnBack;
    this.ivPinger = ivPinger;
    this.layoutInputOtpPoemsToken = layoutInputOtpPoemsToken;
    this.tvActivate = tvActivate;
    this.tvRelinkClick = tvRelinkClick;
    this.tvRelinkInfo = tvRelinkInfo;
    this.tvRelinkLL = tvRelinkLL;
    this.tvStepThreeInfo = tvStepThreeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the root then has no parent, and its XML layout
   * params do not apply until it is added to a container.
   */
  @NonNull
  public static FragmentEmbeddedPoemDigitalTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attachment happens afterwards through parent.addView, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentEmbeddedPoemDigitalTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_embedded_poem_digital_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its search, so the shared failure path after the labeled block can
   * name exactly which view was absent.
   */
  @NonNull
  public static FragmentEmbeddedPoemDigitalTokenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnActivate;
      CardView btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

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
      View layoutInputOtpPoemsToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtpPoemsToken == null) {
        break missingId;
      }
      LayoutAutoFillTextBinding binding_layoutInputOtpPoemsToken = LayoutAutoFillTextBinding.bind(layoutInputOtpPoemsToken);

      id = R.id.tvActivate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvRelinkClick;
      TextView tvRelinkClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRelinkClick == null) {
        break missingId;
      }

      id = R.id.tvRelinkInfo;
      TextView tvRelinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRelinkInfo == null) {
        break missingId;
      }

      id = R.id.tvRelinkLL;
      LinearLayout tvRelinkLL = ViewBindings.findChildViewById(rootView, id);
      if (tvRelinkLL == null) {
        break missingId;
      }

      id = R.id.tvStepThreeInfo;
      TextView tvStepThreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeInfo == null) {
        break missingId;
      }

      return new FragmentEmbeddedPoemDigitalTokenBinding((ConstraintLayout) rootView, btnActivate,
          btnBack, ivPinger, binding_layoutInputOtpPoemsToken, tvActivate, tvRelinkClick,
          tvRelinkInfo, tvRelinkLL, tvStepThreeInfo);
    }
    // getResourceName returns package:type/entry, so an absent tvRelinkLL produces a message
    // ending in id/tvRelinkLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
