/*
 * Holds the views of the fragment_tab_photo layout, whose root is a SwipeRefreshLayout containing
 * a RecyclerView and a shimmer container found by id. Either inflate overload hands the inflated
 * root to bind, which checks both child ids before the private constructor stores everything in
 * final fields.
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

public final class FragmentTabPhotoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvListPhoto;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutGroupDetail;

  /**
   * The same object as rootView: bind fills it from the root itself instead of an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTabPhotoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvListPhoto, @NonNull ShimmerFrameLayout shimmerLayoutGroupDetail,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvListPhoto = rvListPhoto;
    this.shimmerLayoutGroupDetail = shimmerLayoutGroupDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached either way and added afterwards; parent must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentTabPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvListPhoto;
      RecyclerView rvListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvListPhoto == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutGroupDetail;
      ShimmerFrameLayout shimmerLayoutGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutGroupDetail == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentTabPhotoBinding((SwipeRefreshLayout) rootView, rvListPhoto,
          shimmerLayoutGroupDetail, swipeRefreshLayout);
    }
    // Only rvListPhoto or shimmerLayoutGroupDetail can be named here, since those are the two ids
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
