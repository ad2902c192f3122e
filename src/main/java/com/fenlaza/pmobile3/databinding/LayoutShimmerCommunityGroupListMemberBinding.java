/*
 * Holds typed references into the group-member shimmer placeholder layout, whose root is a
 * ShimmerFrameLayout holding five rows bound through
 * LayoutShimmerCommunityFollowCircle2LineBinding. Both inflate overloads end in bind. bind looks
 * the rows up by id, in order from layout_user_1 to layout_user_5, wraps each found row in its own
 * row binding and then builds the instance. The first row it cannot find stops the lookup with a
 * NullPointerException naming that id. The root view is stored twice, as rootView and as
 * layoutShimmer.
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
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerCommunityGroupListMemberBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field instead of finding a
   * child.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  /**
   * Binding for the first of the five placeholder rows; layoutUser2 to layoutUser5 follow the same
   * pattern, each with its own id.
   */
  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser1;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser2;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser3;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser4;

  @NonNull
  public final LayoutShimmerCommunityFollowCircle2LineBinding layoutUser5;

  private LayoutShimmerCommunityGroupListMemberBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding layoutUser1,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding layoutUser2,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding layoutUser3,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding layoutUser4,
      @NonNull LayoutShimmerCommunityFollowCircle2LineBinding layoutUser5) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.layoutUser1 = layoutUser1;
    this.layoutUser2 = layoutUser2;
    this.layoutUser3 = layoutUser3;
    this.layoutUser4 = layoutUser4;
    this.layoutUser5 = layoutUser5;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerCommunityGroupListMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCommunityGroupListMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned View is the layout root
    // and not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_shimmer_community_group_list_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCommunityGroupListMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id holds the id tried last, and a break lands below this block with that id. For example, if
    // layout_user_3 is absent, rows 1 and 2 are already bound and the message names layout_user_3.
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a ShimmerFrameLayout.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.layout_user_1;
      View layoutUser1;
      layoutUser1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser1 == null) {
        break missingId;
      }
      // Row bindings are built as soon as their row is found, so a later missing row throws after
      // earlier rows were bound, and nothing from them is kept.
      LayoutShimmerCommunityFollowCircle2LineBinding binding_layoutUser1 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(layoutUser1);

      id = R.id.layout_user_2;
      View layoutUser2;
      layoutUser2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser2 == null) {
        break missingId;
      }
      LayoutShimmerCommunityFollowCircle2LineBinding binding_layoutUser2 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(layoutUser2);

      id = R.id.layout_user_3;
      View layoutUser3;
      layoutUser3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser3 == null) {
        break missingId;
      }
      LayoutShimmerCommunityFollowCircle2LineBinding binding_layoutUser3 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(layoutUser3);

      id = R.id.layout_user_4;
      View layoutUser4;
      layoutUser4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser4 == null) {
        break missingId;
      }
      LayoutShimmerCommunityFollowCircle2LineBinding binding_layoutUser4 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(layoutUser4);

      id = R.id.layout_user_5;
      View layoutUser5;
      layoutUser5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser5 == null) {
        break missingId;
      }
      LayoutShimmerCommunityFollowCircle2LineBinding binding_layoutUser5 = LayoutShimmerCommunityFollowCircle2LineBinding.bind(layoutUser5);

      return new LayoutShimmerCommunityGroupListMemberBinding((ShimmerFrameLayout) rootView,
          layoutShimmer, binding_layoutUser1, binding_layoutUser2, binding_layoutUser3,
          binding_layoutUser4, binding_layoutUser5);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
