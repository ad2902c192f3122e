/*
 * Holds typed references to the views of the fragment_group_community layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads end in bind, and bind can also be given a root that
 * was inflated elsewhere. bind looks up each required child by id and wraps each included
 * sub-layout in its own binding object before passing everything to the private constructor. If a
 * looked-up child is absent, bind throws a NullPointerException naming that id instead of
 * returning a partly filled object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final, so a
 * binding keeps pointing at the same views for as long as it is held.
 */
public final class FragmentGroupCommunityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton flPencil;

  @NonNull
  public final ItemLayoutCommunityDownBinding iclLayoutDownCommunity;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutShimmerGroupsTabBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutYourGroup;

  /**
   * Refers to the same object as rootView, because the layout's root is itself the pull-to-refresh
   * container.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshGroup;

  @NonNull
  public final RecyclerView rvPostsVertical;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final LayoutGroupOptionBinding vGroupOption;

  @NonNull
  public final View viewLineTop;

  private FragmentGroupCommunityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton flPencil,
      @NonNull ItemLayoutCommunityDownBinding iclLayoutDownCommunity,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerGroupsTabBinding layoutShimmer,
      @NonNull ConstraintLayout layoutYourGroup, @NonNull SwipeRefreshLayout pullToRefreshGroup,
      @NonNull RecyclerView rvPostsVertical, @NonNull TextView tvCreateGroup,
      @NonNull LayoutGroupOptionBinding vGroupOption, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.flPencil = flPencil;
    this.iclLayoutDownCommunity = iclLayoutDownCommunity;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.layoutYourGroup = layoutYourGroup;
    this.pullToRefreshGroup = pullToRefreshGroup;
    this.rvPostsVertical = rvPostsVertical;
    this.tvCreateGroup = tvCreateGroup;
    this.vGroupOption = vGroupOption;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException; when it is false, parent may be null.
   */
  @NonNull
  public static FragmentGroupCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attaching is
    // done by hand afterwards, because inflating with attach set to true would return the parent
    // rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_group_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.flPencil;
      FloatingActionButton flPencil = ViewBindings.findChildViewById(rootView, id);
      if (flPencil == null) {
        break missingId;
      }

      id = R.id.iclLayoutDownCommunity;
      View iclLayoutDownCommunity = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutDownCommunity == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own binding class, and that
      // binding object is what the field stores.
      ItemLayoutCommunityDownBinding binding_iclLayoutDownCommunity = ItemLayoutCommunityDownBinding.bind(iclLayoutDownCommunity);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerGroupsTabBinding binding_layoutShimmer = LayoutShimmerGroupsTabBinding.bind(layoutShimmer);

      id = R.id.layoutYourGroup;
      ConstraintLayout layoutYourGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourGroup == null) {
        break missingId;
      }

      // No lookup is done because the root itself is this view; a root that is not a
      // SwipeRefreshLayout fails with a ClassCastException rather than the missing-view error.
      SwipeRefreshLayout pullToRefreshGroup = (SwipeRefreshLayout) rootView;

      id = R.id.rvPostsVertical;
      RecyclerView rvPostsVertical = ViewBindings.findChildViewById(rootView, id);
      if (rvPostsVertical == null) {
        break missingId;
      }

      id = R.id.tvCreateGroup;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.vGroupOption;
      View vGroupOption = ViewBindings.findChildViewById(rootView, id);
      if (vGroupOption == null) {
        break missingId;
      }
      LayoutGroupOptionBinding binding_vGroupOption = LayoutGroupOptionBinding.bind(vGroupOption);

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new FragmentGroupCommunityBinding((SwipeRefreshLayout) rootView, flPencil,
          binding_iclLayoutDownCommunity, layoutData, binding_layoutShimmer, layoutYourGroup,
          pullToRefreshGroup, rvPostsVertical, tvCreateGroup, binding_vGroupOption, viewLineTop);
    }
    // getResourceName returns the form package:type/entry, so a missing rvPostsVertical gives a
    // message ending in :id/rvPostsVertical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
