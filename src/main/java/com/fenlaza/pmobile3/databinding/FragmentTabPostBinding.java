/*
 * Binds the fragment_tab_post layout: a ConstraintLayout root holding a floating action button, a
 * post RecyclerView, a data container and two included layouts. inflate passes the inflated root
 * to bind, which looks up each id in order, wraps the two included layouts in their own binding
 * objects and builds the instance only if all five views exist.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class FragmentTabPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton flPencil;

  /**
   * Wraps an included layout, so its children are reached through this field rather than directly;
   * layoutShimmer works the same way with another binding type.
   */
  @NonNull
  public final LayoutNodataCurrentlyBinding iclLayoutNodata;

  /**
   * A ConstraintLayout like the root but found by id under it, so it is a different view from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutShimmerCommunityProfileBottomBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvPost;

  private FragmentTabPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton flPencil, @NonNull LayoutNodataCurrentlyBinding iclLayoutNodata,
      @NonNull ConstraintLayout layoutData,
      @NonNull LayoutShimmerCommunityProfileBottomBinding layoutShimmer,
      @NonNull RecyclerView rvPost) {
    this.rootView = rootView;
    this.flPencil = flPencil;
    this.iclLayoutNodata = iclLayoutNodata;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rvPost = rvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached; with attachToParent true the parent must be non-null, because
   * addView is called on it, and the root is added before bind checks its views.
   */
  @NonNull
  public static FragmentTabPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flPencil;
      FloatingActionButton flPencil = ViewBindings.findChildViewById(rootView, id);
      if (flPencil == null) {
        break missingId;
      }

      id = R.id.iclLayoutNodata;
      View iclLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutNodata == null) {
        break missingId;
      }
      // Wrapped right after it is found, so that layout's own bind runs before layoutData and the
      // later ids are looked up.
      LayoutNodataCurrentlyBinding binding_iclLayoutNodata = LayoutNodataCurrentlyBinding.bind(iclLayoutNodata);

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
      LayoutShimmerCommunityProfileBottomBinding binding_layoutShimmer = LayoutShimmerCommunityProfileBottomBinding.bind(layoutShimmer);

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      return new FragmentTabPostBinding((ConstraintLayout) rootView, flPencil,
          binding_iclLayoutNodata, layoutData, binding_layoutShimmer, rvPost);
    }
    // id names the first absent view in lookup order: flPencil, iclLayoutNodata, layoutData,
    // layoutShimmer, rvPost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
