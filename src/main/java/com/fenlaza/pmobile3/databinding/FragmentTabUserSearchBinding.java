/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView and a
 * ShimmerFrameLayout. inflate creates the tree and passes it to bind, which finds the two child
 * views and builds the instance, or throws naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTabUserSearchBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind stores the root under this name too;
   * refreshing through either field acts on one view.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshListUser;

  @NonNull
  public final RecyclerView rvListUser;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutOptionSearch;

  private FragmentTabUserSearchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefreshListUser, @NonNull RecyclerView rvListUser,
      @NonNull ShimmerFrameLayout shimmerLayoutOptionSearch) {
    this.rootView = rootView;
    this.pullToRefreshListUser = pullToRefreshListUser;
    this.rvListUser = rvListUser;
    this.shimmerLayoutOptionSearch = shimmerLayoutOptionSearch;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static FragmentTabUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabUserSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as this field, so no lookup or id is needed. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before any child is checked.
      SwipeRefreshLayout pullToRefreshListUser = (SwipeRefreshLayout) rootView;

      id = R.id.rvListUser;
      RecyclerView rvListUser = ViewBindings.findChildViewById(rootView, id);
      // If rvListUser is missing, id still holds R.id.rvListUser when the exception is built, and
      // shimmerLayoutOptionSearch is never looked up.
      if (rvListUser == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutOptionSearch;
      ShimmerFrameLayout shimmerLayoutOptionSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutOptionSearch == null) {
        break missingId;
      }

      return new FragmentTabUserSearchBinding((SwipeRefreshLayout) rootView,
          pullToRefreshListUser, rvListUser, shimmerLayoutOptionSearch);
    }
    // id is assigned before each break, so it is definitely set here and names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
