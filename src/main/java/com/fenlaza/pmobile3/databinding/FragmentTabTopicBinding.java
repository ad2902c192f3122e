/*
 * Binds the topic tab layout, whose LinearLayoutCompat root holds a SwipeRefreshLayout, a
 * RecyclerView and a ShimmerFrameLayout. Both inflate overloads inflate
 * R.layout.fragment_tab_topic without attaching, optionally add the root to parent by hand, and
 * then call bind. bind looks up the three views by ID in field order and stops at the first one
 * not found, throwing a NullPointerException with its resource name. Otherwise it casts the root
 * and builds the binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTabTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshTopic;

  @NonNull
  public final RecyclerView rvKeySearchTopic;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutGroupDetail;

  private FragmentTabTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout pullToRefreshTopic, @NonNull RecyclerView rvKeySearchTopic,
      @NonNull ShimmerFrameLayout shimmerLayoutGroupDetail) {
    this.rootView = rootView;
    this.pullToRefreshTopic = pullToRefreshTopic;
    this.rvKeySearchTopic = rvKeySearchTopic;
    this.shimmerLayoutGroupDetail = shimmerLayoutGroupDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; with attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_tab_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTopicBinding bind(@NonNull View rootView) {
    int id;
    // Only a break leaves this block, since the success path returns inside it; id then names the
    // missing view.
    missingId: {
      id = R.id.pullToRefreshTopic;
      SwipeRefreshLayout pullToRefreshTopic = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshTopic == null) {
        break missingId;
      }

      id = R.id.rvKeySearchTopic;
      RecyclerView rvKeySearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvKeySearchTopic == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutGroupDetail;
      ShimmerFrameLayout shimmerLayoutGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutGroupDetail == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new FragmentTabTopicBinding((LinearLayoutCompat) rootView, pullToRefreshTopic,
          rvKeySearchTopic, shimmerLayoutGroupDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
