/*
 * Gives typed access to the posts section shimmer placeholder, whose root is a LinearLayout.
 * inflate creates the tree from layout_shimmer_posts_section, and bind gathers the nested user row
 * binding and two image views into a holder whose fields never change after construction. A
 * missing id ends the lookup with a NullPointerException that names it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerPostsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser1;

  @NonNull
  public final ShapeableImageView view2;

  @NonNull
  public final ShapeableImageView view3;

  private LayoutShimmerPostsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding layoutUser1,
      @NonNull ShapeableImageView view2, @NonNull ShapeableImageView view3) {
    this.rootView = rootView;
    this.layoutUser1 = layoutUser1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPostsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root comes back
    // detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPostsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_posts_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPostsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_user_1;
      // Lookups run in the order layout_user_1, view2, view3; if view2 and view3 are both absent,
      // the message names view2 only.
      View layoutUser1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser1 == null) {
        break missingId;
      }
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

      // The LinearLayout cast comes only after every lookup succeeds, so a root of another type
      // with all ids present throws ClassCastException here.
      return new LayoutShimmerPostsSectionBinding((LinearLayout) rootView, binding_layoutUser1,
          view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
