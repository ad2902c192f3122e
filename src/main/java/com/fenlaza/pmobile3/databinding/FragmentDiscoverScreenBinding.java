/*
 * Wraps the inflated discover-screen layout in an object whose final fields point at its child
 * views, so callers reach them without repeated lookups. Callers either call inflate, which builds
 * the view tree and passes its root to bind, or call bind on an existing root. bind resolves each
 * child by id, wraps two included layouts in their own binding types, and builds the instance, or
 * throws naming the first child it could not find. The root must be a SwipeRefreshLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentDiscoverScreenBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as pullToRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView btnAccountInfo;

  /**
   * Holds a binding for an included layout rather than a bare view, so the views inside it are
   * reached through that binding.
   */
  @NonNull
  public final ItemBadgeNotificationBinding iclNotifyTopNavBar;

  @NonNull
  public final AppCompatImageView ivDiscoverSearch;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LayoutShimmerGroupsTabBinding layoutShimmer;

  /**
   * Never looked up by id: bind fills it by casting the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TabLayout tabLayoutDiscover;

  @NonNull
  public final View viewBadge;

  @NonNull
  public final ViewPager2 viewPaperDiscover;

  /**
   * Private, so an instance can only come from bind; it stores each argument as given, with no
   * checks.
   */
  private FragmentDiscoverScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView btnAccountInfo,
      @NonNull ItemBadgeNotificationBinding iclNotifyTopNavBar,
      @NonNull AppCompatImageView ivDiscoverSearch, @NonNull AppCompatImageView ivMessage,
      @NonNull LayoutShimmerGroupsTabBinding layoutShimmer,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TabLayout tabLayoutDiscover,
      @NonNull View viewBadge, @NonNull ViewPager2 viewPaperDiscover) {
    this.rootView = rootView;
    this.btnAccountInfo = btnAccountInfo;
    this.iclNotifyTopNavBar = iclNotifyTopNavBar;
    this.ivDiscoverSearch = ivDiscoverSearch;
    this.ivMessage = ivMessage;
    this.layoutShimmer = layoutShimmer;
    this.pullToRefresh = pullToRefresh;
    this.tabLayoutDiscover = tabLayoutDiscover;
    this.viewBadge = viewBadge;
    this.viewPaperDiscover = viewPaperDiscover;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // false so the returned view is the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_discover_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAccountInfo;
      AppCompatImageView btnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountInfo == null) {
        break missingId;
      }

      id = R.id.iclNotifyTopNavBar;
      View iclNotifyTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (iclNotifyTopNavBar == null) {
        break missingId;
      }
      // The included view is wrapped through that type's bind before any later lookup runs.
      ItemBadgeNotificationBinding binding_iclNotifyTopNavBar = ItemBadgeNotificationBinding.bind(iclNotifyTopNavBar);

      id = R.id.ivDiscoverSearch;
      AppCompatImageView ivDiscoverSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverSearch == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerGroupsTabBinding binding_layoutShimmer = LayoutShimmerGroupsTabBinding.bind(layoutShimmer);

      // A root of any other type fails here with a ClassCastException rather than the missing-view
      // error.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayoutDiscover;
      TabLayout tabLayoutDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDiscover == null) {
        break missingId;
      }

      id = R.id.viewBadge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.viewPaperDiscover;
      ViewPager2 viewPaperDiscover = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperDiscover == null) {
        break missingId;
      }

      return new FragmentDiscoverScreenBinding((SwipeRefreshLayout) rootView, btnAccountInfo,
          binding_iclNotifyTopNavBar, ivDiscoverSearch, ivMessage, binding_layoutShimmer,
          pullToRefresh, tabLayoutDiscover, viewBadge, viewPaperDiscover);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null; for
    // example, if ivMessage is absent, id is R.id.ivMessage and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
