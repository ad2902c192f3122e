/*
 * Binds layout_login_fb_google, a ConstraintLayout root with a fingerprint image, a LinearLayout
 * and a label text. Callers either inflate the layout, which delegates to bind, or call bind on a
 * tree that is already inflated. bind looks up the three children in declaration order and returns
 * the binding only when all of them are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutLoginFbGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFingerprint;

  /**
   * Exposed as a LinearLayout, so the layout's view with this id must be one or extend it, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvSignUpLoginLabel;

  private LayoutLoginFbGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFingerprint, @NonNull LinearLayout layoutTag,
      @NonNull TextView tvSignUpLoginLabel) {
    this.rootView = rootView;
    this.ivFingerprint = ivFingerprint;
    this.layoutTag = layoutTag;
    this.tvSignUpLoginLabel = tvSignUpLoginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginFbGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFbGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_login_fb_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFbGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts from the root and looks below it, so these views may be nested deeper
      // than direct children.
      id = R.id.ivFingerprint;
      AppCompatImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvSignUpLoginLabel;
      TextView tvSignUpLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpLoginLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after all lookups succeed.
      return new LayoutLoginFbGoogleBinding((ConstraintLayout) rootView, ivFingerprint, layoutTag,
          tvSignUpLoginLabel);
    }
    // If, say, tvSignUpLoginLabel is absent, id still holds R.id.tvSignUpLoginLabel, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
