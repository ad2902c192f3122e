/*
 * Gives a fragment typed, final references to every view it uses in the group member list layout,
 * so nothing needs to be looked up again after creation. Both inflate overloads create the layout
 * and pass its root to bind. bind finds each required child by id and wraps the search and shimmer
 * sub-layouts in their own binding objects before handing everything to the private constructor. A
 * view that cannot be found stops the whole bind with a NullPointerException, so a binding is
 * never built half-filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentListMembersInGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchBinding iclSearchGlobal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutBackPress;

  @NonNull
  public final LayoutShimmerCommunityGroupListMemberBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvListMember;

  @NonNull
  public final TextView tvTitleMember;

  private FragmentListMembersInGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBinding iclSearchGlobal, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout layoutBackPress,
      @NonNull LayoutShimmerCommunityGroupListMemberBinding layoutShimmer,
      @NonNull RecyclerView rvListMember, @NonNull TextView tvTitleMember) {
    this.rootView = rootView;
    this.iclSearchGlobal = iclSearchGlobal;
    this.ivBack = ivBack;
    this.layoutBackPress = layoutBackPress;
    this.layoutShimmer = layoutShimmer;
    this.rvListMember = rvListMember;
    this.tvTitleMember = tvTitleMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMembersInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMembersInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true the
    // inflater returns the parent instead of the layout's root, and bind needs that root. Passing
    // the parent still lets its layout params be applied to the root.
    View root = inflater.inflate(R.layout.fragment_list_members_in_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMembersInGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.iclSearchGlobal;
      // Each id is looked up under rootView in the order of the fields, and the first one that is
      // absent ends the search, so views after it are not looked up.
      View iclSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (iclSearchGlobal == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, so a view missing inside it
      // fails in LayoutSearchBinding.bind before ivBack and the later ids here are checked.
      LayoutSearchBinding binding_iclSearchGlobal = LayoutSearchBinding.bind(iclSearchGlobal);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutBackPress;
      LinearLayout layoutBackPress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackPress == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The shimmer view is wrapped in its own binding the same way, and its failures likewise
      // surface from that nested bind.
      LayoutShimmerCommunityGroupListMemberBinding binding_layoutShimmer = LayoutShimmerCommunityGroupListMemberBinding.bind(layoutShimmer);

      id = R.id.rvListMember;
      RecyclerView rvListMember = ViewBindings.findChildViewById(rootView, id);
      if (rvListMember == null) {
        break missingId;
      }

      id = R.id.tvTitleMember;
      TextView tvTitleMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMember == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentListMembersInGroupBinding((LinearLayout) rootView, binding_iclSearchGlobal,
          ivBack, layoutBackPress, binding_layoutShimmer, rvListMember, tvTitleMember);
    }
    // id still holds the last id tried, which is the first one missing. If only tvTitleMember is
    // absent, every earlier lookup succeeds, so the message names tvTitleMember's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
