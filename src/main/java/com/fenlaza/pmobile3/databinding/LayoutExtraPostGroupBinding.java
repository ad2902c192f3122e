/*
 * Binds the extra-post-group layout, a ConstraintLayout with an avatar image, a post picture, and
 * text views for content, user name and post time. bind looks the five children up by ID in order
 * and throws a NullPointerException naming the first missing one. layoutSharePost is not looked
 * up; it is the root itself. The inflate overloads create the tree and delegate to bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutExtraPostGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvtUserExtra;

  @NonNull
  public final AppCompatImageView imgPicturePostExtra;

  /**
   * The same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout layoutSharePost;

  @NonNull
  public final TextView tvContentPostExtra;

  @NonNull
  public final TextView tvNameUserExtra;

  @NonNull
  public final TextView tvPostTimeExtra;

  /**
   * Private; rootView and layoutSharePost receive the same reference from bind.
   */
  private LayoutExtraPostGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvtUserExtra, @NonNull AppCompatImageView imgPicturePostExtra,
      @NonNull ConstraintLayout layoutSharePost, @NonNull TextView tvContentPostExtra,
      @NonNull TextView tvNameUserExtra, @NonNull TextView tvPostTimeExtra) {
    this.rootView = rootView;
    this.imgAvtUserExtra = imgAvtUserExtra;
    this.imgPicturePostExtra = imgPicturePostExtra;
    this.layoutSharePost = layoutSharePost;
    this.tvContentPostExtra = tvContentPostExtra;
    this.tvNameUserExtra = tvNameUserExtra;
    this.tvPostTimeExtra = tvPostTimeExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtraPostGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtraPostGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that root is this layout, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_extra_post_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtraPostGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAvtUserExtra;
      AppCompatImageView imgAvtUserExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtUserExtra == null) {
        break missingId;
      }

      id = R.id.imgPicturePostExtra;
      AppCompatImageView imgPicturePostExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgPicturePostExtra == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is non-null and so can never be the
      // missing view. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException before the text views are checked.
      ConstraintLayout layoutSharePost = (ConstraintLayout) rootView;

      id = R.id.tvContentPostExtra;
      TextView tvContentPostExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPostExtra == null) {
        break missingId;
      }

      id = R.id.tvNameUserExtra;
      TextView tvNameUserExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUserExtra == null) {
        break missingId;
      }

      // Last check; reaching the return means all five children were found.
      id = R.id.tvPostTimeExtra;
      TextView tvPostTimeExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTimeExtra == null) {
        break missingId;
      }

      return new LayoutExtraPostGroupBinding((ConstraintLayout) rootView, imgAvtUserExtra,
          imgPicturePostExtra, layoutSharePost, tvContentPostExtra, tvNameUserExtra,
          tvPostTimeExtra);
    }
    // Example: with tvNameUserExtra absent, id was set to R.id.tvNameUserExtra just before the
    // break, so the message names it and tvPostTimeExtra is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
