/*
 * Inflates or wraps the tab_market_ut_screen layout and exposes typed references to its children,
 * with a SwipeRefreshLayout as the root. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves every child by id, wraps the shimmer include in its own binding, and
 * calls the private constructor only after all lookups succeed. The root is stored twice, as
 * rootView and as pullToRefresh, so the two always name the same object. If any child is absent,
 * binding stops with a NullPointerException that carries that id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class TabMarketUtScreenBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView frgContainerTopPerforming;

  @NonNull
  public final FragmentContainerView frgContainerWorstPerforming;

  @NonNull
  public final LayoutMarketUtShimmerBinding layoutShimmer;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvUtMarketsTab;

  @NonNull
  public final NestedScrollView scrollMarketUT;

  @NonNull
  public final View viewEquities;

  private TabMarketUtScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FragmentContainerView frgContainerTopPerforming,
      @NonNull FragmentContainerView frgContainerWorstPerforming,
      @NonNull LayoutMarketUtShimmerBinding layoutShimmer,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvUtMarketsTab,
      @NonNull NestedScrollView scrollMarketUT, @NonNull View viewEquities) {
    this.rootView = rootView;
    this.frgContainerTopPerforming = frgContainerTopPerforming;
    this.frgContainerWorstPerforming = frgContainerWorstPerforming;
    this.layoutShimmer = layoutShimmer;
    this.pullToRefresh = pullToRefresh;
    this.rvUtMarketsTab = rvUtMarketsTab;
    this.scrollMarketUT = scrollMarketUT;
    this.viewEquities = viewEquities;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMarketUtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMarketUtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than the
    // parent. The parent only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.tab_market_ut_screen, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMarketUtScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.frgContainerTopPerforming;
      FragmentContainerView frgContainerTopPerforming = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerTopPerforming == null) {
        break missingId;
      }

      id = R.id.frgContainerWorstPerforming;
      FragmentContainerView frgContainerWorstPerforming = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerWorstPerforming == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // If the include lacks one of its own required children, this call throws before the
      // remaining ids here are checked.
      LayoutMarketUtShimmerBinding binding_layoutShimmer = LayoutMarketUtShimmerBinding.bind(layoutShimmer);

      // Throws ClassCastException if the view passed to bind is not a SwipeRefreshLayout.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvUtMarketsTab;
      RecyclerView rvUtMarketsTab = ViewBindings.findChildViewById(rootView, id);
      if (rvUtMarketsTab == null) {
        break missingId;
      }

      id = R.id.scrollMarketUT;
      NestedScrollView scrollMarketUT = ViewBindings.findChildViewById(rootView, id);
      if (scrollMarketUT == null) {
        break missingId;
      }

      id = R.id.viewEquities;
      View viewEquities = ViewBindings.findChildViewById(rootView, id);
      if (viewEquities == null) {
        break missingId;
      }

      return new TabMarketUtScreenBinding((SwipeRefreshLayout) rootView,
          frgContainerTopPerforming, frgContainerWorstPerforming, binding_layoutShimmer,
          pullToRefresh, rvUtMarketsTab, scrollMarketUT, viewEquities);
    }
    // id still holds the last id tried, so a missing rvUtMarketsTab, for example, is reported by
    // its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
