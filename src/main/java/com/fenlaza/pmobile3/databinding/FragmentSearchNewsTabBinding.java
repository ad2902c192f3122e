/*
 * Typed access to fragment_search_news_tab, whose FrameLayout root holds an empty-state view, a
 * news list and a shimmer placeholder. inflate feeds bind, which requires all three ids and throws
 * a NullPointerException naming the first one missing. Nothing here changes which of the three is
 * visible; that is left to the code using the binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentSearchNewsTabBinding implements ViewBinding {
  /**
   * Unlike the other search bindings, the root here is a FrameLayout, and bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView newsEmptyView;

  @NonNull
  public final RecyclerView rvSearchNews;

  /**
   * Only a reference is held; starting or stopping the shimmer is up to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentSearchNewsTabBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView newsEmptyView, @NonNull RecyclerView rvSearchNews,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.newsEmptyView = newsEmptyView;
    this.rvSearchNews = rvSearchNews;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the optional addView follows, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewsTabBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, which the exception message uses after a break.
    int id;
    missingId: {
      id = R.id.newsEmptyView;
      EmptyView newsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyView == null) {
        break missingId;
      }

      id = R.id.rvSearchNews;
      RecyclerView rvSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchNews == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root must be a FrameLayout for the
      // cast.
      return new FragmentSearchNewsTabBinding((FrameLayout) rootView, newsEmptyView, rvSearchNews,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
