/*
 * Binds the fragment_tab_follow_general layout, whose FrameLayout root doubles as the
 * containerFollowGeneral field. The root holds two included layouts, one for the community bar and
 * one for a shimmer placeholder. bind resolves both includes in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabFollowGeneralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFollowGeneral;

  @NonNull
  public final ItemLayoutCommunityDownBinding iclLayoutDownCommunity;

  @NonNull
  public final LayoutShimmerGroupsTabBinding layoutShimmer;

  private FragmentTabFollowGeneralBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFollowGeneral,
      @NonNull ItemLayoutCommunityDownBinding iclLayoutDownCommunity,
      @NonNull LayoutShimmerGroupsTabBinding layoutShimmer) {
    this.rootView = rootView;
    this.containerFollowGeneral = containerFollowGeneral;
    this.iclLayoutDownCommunity = iclLayoutDownCommunity;
    this.layoutShimmer = layoutShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFollowGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFollowGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_follow_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFollowGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Java requires id to be definitely assigned before it is read after this block, and each
    // break here follows an assignment.
    missingId: {
      // The container is the root FrameLayout itself, so it needs no lookup or null check. A root
      // of any other type throws ClassCastException here, before any lookup.
      FrameLayout containerFollowGeneral = (FrameLayout) rootView;

      id = R.id.iclLayoutDownCommunity;
      View iclLayoutDownCommunity = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutDownCommunity == null) {
        break missingId;
      }
      ItemLayoutCommunityDownBinding binding_iclLayoutDownCommunity = ItemLayoutCommunityDownBinding.bind(iclLayoutDownCommunity);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Binding the shimmer include last means a missing community bar is always reported first.
      LayoutShimmerGroupsTabBinding binding_layoutShimmer = LayoutShimmerGroupsTabBinding.bind(layoutShimmer);

      return new FragmentTabFollowGeneralBinding((FrameLayout) rootView, containerFollowGeneral,
          binding_iclLayoutDownCommunity, binding_layoutShimmer);
    }
    // Names the missing view by its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
