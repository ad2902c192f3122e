/*
 * Binds the swipe-button layout, rooted in a ConstraintLayout, to its image, text and MotionLayout
 * children. Unlike the other children, clSwipeButton is not looked up: bind treats it as the root
 * itself, so clSwipeButton and getRoot() return the same object. The other seven views are
 * resolved by id in order. bind throws with the name of the first unresolved id instead of
 * returning a partial binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSwipeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is set from the root by a cast rather than found by an id search.
   */
  @NonNull
  public final ConstraintLayout clSwipeButton;

  @NonNull
  public final AppCompatImageView ivSwipe;

  @NonNull
  public final MotionLayout layLockMain;

  @NonNull
  public final TextView tvRedeemedEnd;

  @NonNull
  public final TextView tvSwipeRedeem;

  @NonNull
  public final AppCompatImageView viewButton;

  @NonNull
  public final AppCompatImageView viewButton2;

  /**
   * Unlike viewButton and viewButton2, this field is declared as a plain ImageView, so callers get
   * only the ImageView API through it.
   */
  @NonNull
  public final ImageView viewButton3;

  private LayoutSwipeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwipeButton, @NonNull AppCompatImageView ivSwipe,
      @NonNull MotionLayout layLockMain, @NonNull TextView tvRedeemedEnd,
      @NonNull TextView tvSwipeRedeem, @NonNull AppCompatImageView viewButton,
      @NonNull AppCompatImageView viewButton2, @NonNull ImageView viewButton3) {
    this.rootView = rootView;
    this.clSwipeButton = clSwipeButton;
    this.ivSwipe = ivSwipe;
    this.layLockMain = layLockMain;
    this.tvRedeemedEnd = tvRedeemedEnd;
    this.tvSwipeRedeem = tvSwipeRedeem;
    this.viewButton = viewButton;
    this.viewButton2 = viewButton2;
    this.viewButton3 = viewButton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned, which bind then casts. A
    // given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_swipe_button, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeButtonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException and never reaches the missing-id message. No break can happen before id
      // is first assigned below.
      ConstraintLayout clSwipeButton = (ConstraintLayout) rootView;

      // Example: if ivSwipe and layLockMain resolve but tvRedeemedEnd does not, the break leaves
      // id as R.id.tvRedeemedEnd. The four later ids are never searched.
      id = R.id.ivSwipe;
      AppCompatImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.layLockMain;
      MotionLayout layLockMain = ViewBindings.findChildViewById(rootView, id);
      if (layLockMain == null) {
        break missingId;
      }

      id = R.id.tvRedeemedEnd;
      TextView tvRedeemedEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemedEnd == null) {
        break missingId;
      }

      id = R.id.tvSwipeRedeem;
      TextView tvSwipeRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeRedeem == null) {
        break missingId;
      }

      id = R.id.viewButton;
      AppCompatImageView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewButton2;
      AppCompatImageView viewButton2 = ViewBindings.findChildViewById(rootView, id);
      if (viewButton2 == null) {
        break missingId;
      }

      id = R.id.viewButton3;
      ImageView viewButton3 = ViewBindings.findChildViewById(rootView, id);
      if (viewButton3 == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clSwipeButton, so the private root and the
      // public field hold the same reference.
      return new LayoutSwipeButtonBinding((ConstraintLayout) rootView, clSwipeButton, ivSwipe,
          layLockMain, tvRedeemedEnd, tvSwipeRedeem, viewButton, viewButton2, viewButton3);
    }
    // Turns the failing id into its resource name so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
