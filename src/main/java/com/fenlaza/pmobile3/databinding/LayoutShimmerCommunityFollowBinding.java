/*
 * Binds the layout_shimmer_community_follow layout: its root ConstraintLayout, four
 * ShapeableImageView children, and two included sub-layouts wrapped as
 * LayoutShimmerCommunityFollowCircle2LineBinding. bind resolves each include by ID and immediately
 * binds it with that class's own bind. A missing view inside an include therefore throws from the
 * nested call rather than here. Every field is set once in the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerCommunityFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding img1;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding img2;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line2;

  @NonNull
  public final ShapeableImageView line3;

  @NonNull
  public final ShapeableImageView lineTop;

  private LayoutShimmerCommunityFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding img1,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding img2,
      @NonNull ShapeableImageView line1, @NonNull ShapeableImageView line2,
      @NonNull ShapeableImageView line3, @NonNull ShapeableImageView lineTop) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerCommunityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCommunityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; a true attachToParent with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_shimmer_community_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCommunityFollowBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error after the block names the first missing ID in the
    // order img_1, img_2, line_1, line_2, line_3, line_top.
    int id;
    missingId: {
      id = R.id.img_1;
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }
      // Runs before img_2 is looked up, so a failure inside the first include surfaces first, with
      // the nested class's own message naming the missing inner ID.
      LayoutShimmerCommunityFollowCircle2LineBinding binding_img1 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(img1);

      id = R.id.img_2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }
      LayoutShimmerCommunityFollowCircle2LineBinding binding_img2 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(img2);

      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ShapeableImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      ShapeableImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_top;
      ShapeableImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Reached only when both includes and all four lines resolved; the cast needs the root to be
      // a ConstraintLayout.
      return new LayoutShimmerCommunityFollowBinding((ConstraintLayout) rootView, binding_img1,
          binding_img2, line1, line2, line3, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
