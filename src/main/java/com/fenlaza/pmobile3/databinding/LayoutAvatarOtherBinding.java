/*
 * Binds the layout_avatar_other layout, rooted at a ConstraintLayout, to two image views,
 * ivAvatarCircle and ivAvatarLastMore. inflate builds the tree and passes its root to bind. bind
 * looks up ivAvatarCircle and then ivAvatarLastMore, and returns a binding only when both exist;
 * otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutAvatarOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatarCircle;

  @NonNull
  public final AppCompatImageView ivAvatarLastMore;

  private LayoutAvatarOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatarCircle, @NonNull AppCompatImageView ivAvatarLastMore) {
    this.rootView = rootView;
    this.ivAvatarCircle = ivAvatarCircle;
    this.ivAvatarLastMore = ivAvatarLastMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_avatar_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both image views are missing the error names ivAvatarCircle.
      id = R.id.ivAvatarCircle;
      AppCompatImageView ivAvatarCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCircle == null) {
        break missingId;
      }

      id = R.id.ivAvatarLastMore;
      AppCompatImageView ivAvatarLastMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLastMore == null) {
        break missingId;
      }

      return new LayoutAvatarOtherBinding((ConstraintLayout) rootView, ivAvatarCircle,
          ivAvatarLastMore);
    }
    // Reached only through a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
