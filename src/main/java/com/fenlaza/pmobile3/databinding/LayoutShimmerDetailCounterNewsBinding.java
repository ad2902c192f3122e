/*
 * Builds a view binding for the counter news shimmer layout, whose root is a ShimmerFrameLayout
 * holding an included layout and two image views. inflate always inflates unattached, optionally
 * adds the root to the parent, and then relies on bind. bind looks up each required child, binds
 * the included layout through its own binding class, and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class LayoutShimmerDetailCounterNewsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser1;

  @NonNull
  public final ShapeableImageView view2;

  @NonNull
  public final ShapeableImageView view3;

  private LayoutShimmerDetailCounterNewsBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LayoutShimmerDetailCounterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerDetailCounterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_detail_counter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerDetailCounterNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the view that was missing.
    missingId: {
      // The root itself is the shimmer view, so layoutShimmer and rootView refer to the same
      // object.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.layout_user_1;
      View layoutUser1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser1 == null) {
        break missingId;
      }
      // The included view is bound by its own binding class before view2 and view3 are checked.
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

      return new LayoutShimmerDetailCounterNewsBinding((ShimmerFrameLayout) rootView, layoutShimmer,
          binding_layoutUser1, view2, view3);
    }
    // getResourceName gives the full package:type/name form, for example ending in id/view3 when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
