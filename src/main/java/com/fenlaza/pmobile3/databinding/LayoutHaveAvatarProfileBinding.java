/*
 * Binds the avatar profile layout, rooted in a FrameLayout, to a CardView and two
 * AppCompatImageViews. Inflation through either overload feeds bind, which resolves cvAvatar,
 * imgAvatar and ivOpenCamera in that order. It builds the holder only when all three exist and
 * otherwise reports the first missing id by resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutHaveAvatarProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView ivOpenCamera;

  private LayoutHaveAvatarProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvAvatar, @NonNull AppCompatImageView imgAvatar,
      @NonNull AppCompatImageView ivOpenCamera) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.imgAvatar = imgAvatar;
    this.ivOpenCamera = ivOpenCamera;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHaveAvatarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHaveAvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own FrameLayout comes back; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_have_avatar_profile, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHaveAvatarProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      // This is the first lookup, so if cvAvatar is absent neither image view is searched.
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      // This id comes from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R, so lookup depends on
      // that package defining the same view id.
      id = au.com.poems.b2b.R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivOpenCamera;
      AppCompatImageView ivOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCamera == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires it to be a FrameLayout.
      return new LayoutHaveAvatarProfileBinding((FrameLayout) rootView, cvAvatar, imgAvatar,
          ivOpenCamera);
    }
    // Builds the message from the failed id; a missing ivOpenCamera, for example, yields its full
    // resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
