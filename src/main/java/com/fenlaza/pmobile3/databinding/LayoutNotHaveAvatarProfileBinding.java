/*
 * Binds the no-avatar profile layout, whose top element is a CardView, to two required image
 * views. inflate creates the view tree and passes it to bind. bind finds ivIconCamera and then
 * ivUpPicture by ID, and throws NullPointerException naming the first one that is absent.
 * Otherwise the private constructor keeps the root and both views for the caller.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutNotHaveAvatarProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIconCamera;

  @NonNull
  public final AppCompatImageView ivUpPicture;

  private LayoutNotHaveAvatarProfileBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIconCamera, @NonNull AppCompatImageView ivUpPicture) {
    this.rootView = rootView;
    this.ivIconCamera = ivIconCamera;
    this.ivUpPicture = ivUpPicture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotHaveAvatarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotHaveAvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent can be null when attachToParent is false.
    // With true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_not_have_avatar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotHaveAvatarProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // If both image views are missing, the error names ivIconCamera, because the break happens
      // at the first check.
      id = R.id.ivIconCamera;
      AppCompatImageView ivIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCamera == null) {
        break missingId;
      }

      id = R.id.ivUpPicture;
      AppCompatImageView ivUpPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivUpPicture == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root has another type.
      // getRoot relies on the root being a CardView.
      return new LayoutNotHaveAvatarProfileBinding((CardView) rootView, ivIconCamera, ivUpPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
