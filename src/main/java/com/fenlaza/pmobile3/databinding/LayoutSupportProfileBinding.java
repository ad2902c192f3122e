/*
 * Binds the support-profile layout, rooted in a ConstraintLayout, to two image views and two text
 * views. A caller either inflates it through one of the inflate methods or hands an existing root
 * to bind. Both paths end in bind, which requires all four ids to resolve before it constructs the
 * binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSupportProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView ivHelpService;

  @NonNull
  public final AppCompatTextView tvDescriptionHelp;

  @NonNull
  public final AppCompatTextView tvHelpService;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private LayoutSupportProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView ivHelpService,
      @NonNull AppCompatTextView tvDescriptionHelp, @NonNull AppCompatTextView tvHelpService) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.ivHelpService = ivHelpService;
    this.tvDescriptionHelp = tvDescriptionHelp;
    this.tvHelpService = tvHelpService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to LayoutParams and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned. Attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.layout_support_profile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // The lookup order decides which missing id is reported. If both ivHelpService and
    // tvHelpService are absent, only R.id.ivHelpService appears in the message, because lookup
    // stops at the first null.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.ivHelpService;
      AppCompatImageView ivHelpService = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpService == null) {
        break missingId;
      }

      id = R.id.tvDescriptionHelp;
      AppCompatTextView tvDescriptionHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHelp == null) {
        break missingId;
      }

      id = R.id.tvHelpService;
      AppCompatTextView tvHelpService = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpService == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSupportProfileBinding((ConstraintLayout) rootView, appCompatImageView,
          ivHelpService, tvDescriptionHelp, tvHelpService);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
