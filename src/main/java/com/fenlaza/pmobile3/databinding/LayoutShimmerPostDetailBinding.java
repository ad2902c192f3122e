/*
 * Gives typed access to the post detail shimmer placeholder. inflate turns
 * layout_shimmer_post_detail into a view tree and passes its root to bind. bind finds each
 * required child by id, wraps the nested user row in its own binding, and builds the instance
 * through the private constructor. If any required id is absent, bind throws instead of returning
 * a partly filled object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerPostDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser1;

  @NonNull
  public final ShapeableImageView view2;

  @NonNull
  public final ShapeableImageView view3;

  private LayoutShimmerPostDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding layoutUser1,
      @NonNull ShapeableImageView view2, @NonNull ShapeableImageView view3) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.layoutUser1 = layoutUser1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build the root's layout params from
    // that parent without adding it. The manual addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPostDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.layout_user_1;
      View layoutUser1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser1 == null) {
        break missingId;
      }
      // The nested bind checks the user row's own children, and it can throw its own missing-view
      // error before view2 is looked up.
      LayoutShimmerCommunityFollowCircle2LineBinding binding_layoutUser1 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(layoutUser1);

      id = R.id.view2;
      ShapeableImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShapeableImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new LayoutShimmerPostDetailBinding((ShimmerFrameLayout) rootView, layoutShimmer,
          binding_layoutUser1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
