/*
 * Holds typed references to the views of the fragment_market_equities_screen layout, so callers
 * reach each child without their own lookups. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then pass the root to bind. bind finds
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find. Every field is final and is set once by the private constructor, which only bind
 * calls.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout;

public final class FragmentMarketEquitiesScreenBinding implements ViewBinding {
  @NonNull
  private final FixConstraintLayout rootView;

  /**
   * The included shimmer layout is wrapped in its own binding rather than exposed as a plain View.
   */
  @NonNull
  public final LayoutMarketNewShimmerBinding layoutShimmer;

  @NonNull
  public final EmptyView newsEmptyView;

  @NonNull
  public final TabLayout tabLayoutNews;

  @NonNull
  public final View viewEquities;

  @NonNull
  public final ViewPager2 viewPagerNews;

  private FragmentMarketEquitiesScreenBinding(@NonNull FixConstraintLayout rootView,
      @NonNull LayoutMarketNewShimmerBinding layoutShimmer, @NonNull EmptyView newsEmptyView,
      @NonNull TabLayout tabLayoutNews, @NonNull View viewEquities,
      @NonNull ViewPager2 viewPagerNews) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.newsEmptyView = newsEmptyView;
    this.tabLayoutNews = tabLayoutNews;
    this.viewEquities = viewEquities;
    this.viewPagerNews = viewPagerNews;
  }

  @Override
  @NonNull
  public FixConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketEquitiesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketEquitiesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the addView below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_market_equities_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketEquitiesScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id holding the
    // view that was missing. The lookups run in a fixed order, and the first miss ends the search.
    missingId: {
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutMarketNewShimmerBinding binding_layoutShimmer = LayoutMarketNewShimmerBinding.bind(layoutShimmer);

      id = R.id.newsEmptyView;
      EmptyView newsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyView == null) {
        break missingId;
      }

      id = R.id.tabLayoutNews;
      TabLayout tabLayoutNews = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNews == null) {
        break missingId;
      }

      id = R.id.viewEquities;
      View viewEquities = ViewBindings.findChildViewById(rootView, id);
      if (viewEquities == null) {
        break missingId;
      }

      id = R.id.viewPagerNews;
      ViewPager2 viewPagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNews == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a
      // FixConstraintLayout throws ClassCastException here.
      return new FragmentMarketEquitiesScreenBinding((FixConstraintLayout) rootView,
          binding_layoutShimmer, newsEmptyView, tabLayoutNews, viewEquities, viewPagerNews);
    }
    // Example: if tabLayoutNews is absent, id still equals R.id.tabLayoutNews, and the message
    // ends with its full resource name, of the form package:id/tabLayoutNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
