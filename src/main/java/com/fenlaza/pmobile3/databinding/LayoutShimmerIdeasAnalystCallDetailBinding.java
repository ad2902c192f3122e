/*
 * Wraps a layout whose ShimmerFrameLayout root is exposed both through getRoot and as
 * layoutShimmer, along with four ShapeableImageView children. Both inflate overloads end in bind.
 * bind casts the root first, then finds view1 to view4 in order, and stops at the first missing
 * child.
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

public final class LayoutShimmerIdeasAnalystCallDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ShapeableImageView view1;

  @NonNull
  public final ShapeableImageView view2;

  @NonNull
  public final ShapeableImageView view3;

  @NonNull
  public final ShapeableImageView view4;

  private LayoutShimmerIdeasAnalystCallDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull ShapeableImageView view1,
      @NonNull ShapeableImageView view2, @NonNull ShapeableImageView view3,
      @NonNull ShapeableImageView view4) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerIdeasAnalystCallDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerIdeasAnalystCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than inside the inflater. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_ideas_analyst_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerIdeasAnalystCallDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ShimmerFrameLayout fails with
      // ClassCastException even when all four children exist.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      // The children are checked as view1, view2, view3 and then view4. Each check overwrites id
      // first, so at a break id names the child that was not found.
      id = R.id.view1;
      ShapeableImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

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

      id = R.id.view4;
      ShapeableImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as layoutShimmer.
      return new LayoutShimmerIdeasAnalystCallDetailBinding((ShimmerFrameLayout) rootView,
          layoutShimmer, view1, view2, view3, view4);
    }
    // For example, if view1 and view2 are found but view3 is not, the break leaves id at view3,
    // and the thrown message ends with view3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
