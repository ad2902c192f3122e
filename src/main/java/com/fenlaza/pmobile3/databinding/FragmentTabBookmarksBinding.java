/*
 * Exposes the bookmarks tab's views as typed fields: a list and two included layouts, one for the
 * empty state and one for a shimmer placeholder, under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind resolves the three children in order and wraps
 * each include in its own binding. It returns an instance only when all three are found; otherwise
 * it throws, naming the first id that was absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and layoutShimmer are bindings for included layouts, so their inner views are
   * reached through these objects.
   */
  @NonNull
  public final LayoutNodataCurrentlyBinding iclLayoutNodata;

  @NonNull
  public final LayoutShimmerCommunityProfileBottomBinding layoutShimmer;

  @NonNull
  public final RecyclerView recyclerFlow;

  private FragmentTabBookmarksBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodataCurrentlyBinding iclLayoutNodata,
      @NonNull LayoutShimmerCommunityProfileBottomBinding layoutShimmer,
      @NonNull RecyclerView recyclerFlow) {
    this.rootView = rootView;
    this.iclLayoutNodata = iclLayoutNodata;
    this.layoutShimmer = layoutShimmer;
    this.recyclerFlow = recyclerFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflating with attachToRoot false keeps the returned view as the layout's root, which is what
   * bind expects.
   */
  @NonNull
  public static FragmentTabBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBookmarksBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order sets the error. If both layoutShimmer and recyclerFlow are absent, the
    // message names layoutShimmer, because it is checked first.
    missingId: {
      id = R.id.iclLayoutNodata;
      View iclLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutNodata == null) {
        break missingId;
      }
      LayoutNodataCurrentlyBinding binding_iclLayoutNodata = LayoutNodataCurrentlyBinding.bind(iclLayoutNodata);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerCommunityProfileBottomBinding binding_layoutShimmer = LayoutShimmerCommunityProfileBottomBinding.bind(layoutShimmer);

      id = R.id.recyclerFlow;
      RecyclerView recyclerFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlow == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after all children were found.
      return new FragmentTabBookmarksBinding((LinearLayout) rootView,
          binding_iclLayoutNodata, binding_layoutShimmer, recyclerFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
