/*
 * Holds typed references to the views of the fragment_market_calendar_tab layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads build the view tree and then pass its root to bind.
 * The bind method looks up each required child by id, wraps the included shimmer layout in its own
 * binding, and hands everything to the private constructor. If any child is absent, the lookup
 * stops there and a NullPointerException names that view, so an instance exists only with every
 * field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * Every field is final and assigned once in the private constructor, so an instance can only come
 * from bind or inflate.
 */
public final class FragmentMarketCalendarTabBinding implements ViewBinding {
  /**
   * The view the layout was inflated or bound from. The same object is also exposed as
   * pullToRefresh, because bind casts the root instead of searching for it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivSettingMarketCalendar;

  /**
   * Holds a binding for the included layout, not a raw view. bind finds the include by
   * R.id.layout_shimmer and hands that view to the nested binding's bind.
   */
  @NonNull
  public final LayoutMarketCalendarShimmerBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutTabCalendar;

  @NonNull
  public final SingleSelectToggleGroup layoutToggleGroup;

  @NonNull
  public final HorizontalScrollView llContentButtonSelect;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final CustomMaterialToggleButton tvRecentMarketCalendar;

  @NonNull
  public final CustomMaterialToggleButton tvThisWeekMarketCalendar;

  @NonNull
  public final CustomMaterialToggleButton tvTodayMarketCalendar;

  @NonNull
  public final ViewPager2 viewPagerMarketCalendar;

  private FragmentMarketCalendarTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView ivSettingMarketCalendar,
      @NonNull LayoutMarketCalendarShimmerBinding layoutShimmer,
      @NonNull ConstraintLayout layoutTabCalendar,
      @NonNull SingleSelectToggleGroup layoutToggleGroup,
      @NonNull HorizontalScrollView llContentButtonSelect,
      @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull CustomMaterialToggleButton tvRecentMarketCalendar,
      @NonNull CustomMaterialToggleButton tvThisWeekMarketCalendar,
      @NonNull CustomMaterialToggleButton tvTodayMarketCalendar,
      @NonNull ViewPager2 viewPagerMarketCalendar) {
    this.rootView = rootView;
    this.ivSettingMarketCalendar = ivSettingMarketCalendar;
    this.layoutShimmer = layoutShimmer;
    this.layoutTabCalendar = layoutTabCalendar;
    this.layoutToggleGroup = layoutToggleGroup;
    this.llContentButtonSelect = llContentButtonSelect;
    this.pullToRefresh = pullToRefresh;
    this.tvRecentMarketCalendar = tvRecentMarketCalendar;
    this.tvThisWeekMarketCalendar = tvThisWeekMarketCalendar;
    this.tvTodayMarketCalendar = tvTodayMarketCalendar;
    this.viewPagerMarketCalendar = viewPagerMarketCalendar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCalendarTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCalendarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // attaching happens below. A null parent with attachToParent true reaches parent.addView and
    // throws, so callers asking to attach must pass a parent.
    View root = inflater.inflate(R.layout.fragment_market_calendar_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCalendarTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Each lookup stores its id in id before searching, and no later view is searched after a
    // break. For example, if ivSettingMarketCalendar and layout_shimmer are found but
    // layoutTabCalendar is not, the break leaves id equal to R.id.layoutTabCalendar.
    missingId: {
      id = R.id.ivSettingMarketCalendar;
      AppCompatImageView ivSettingMarketCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingMarketCalendar == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates straight out, not through the error
      // below.
      LayoutMarketCalendarShimmerBinding binding_layoutShimmer = LayoutMarketCalendarShimmerBinding.bind(layoutShimmer);

      id = R.id.layoutTabCalendar;
      ConstraintLayout layoutTabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCalendar == null) {
        break missingId;
      }

      id = R.id.layoutToggleGroup;
      SingleSelectToggleGroup layoutToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleGroup == null) {
        break missingId;
      }

      id = R.id.llContentButtonSelect;
      HorizontalScrollView llContentButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (llContentButtonSelect == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so pullToRefresh can never be the missing view. A
      // root of another type fails here with a ClassCastException instead.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvRecentMarketCalendar;
      CustomMaterialToggleButton tvRecentMarketCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMarketCalendar == null) {
        break missingId;
      }

      id = R.id.tvThisWeekMarketCalendar;
      CustomMaterialToggleButton tvThisWeekMarketCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekMarketCalendar == null) {
        break missingId;
      }

      id = R.id.tvTodayMarketCalendar;
      CustomMaterialToggleButton tvTodayMarketCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMarketCalendar == null) {
        break missingId;
      }

      id = R.id.viewPagerMarketCalendar;
      ViewPager2 viewPagerMarketCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMarketCalendar == null) {
        break missingId;
      }

      return new FragmentMarketCalendarTabBinding((SwipeRefreshLayout) rootView,
          ivSettingMarketCalendar, binding_layoutShimmer, layoutTabCalendar, layoutToggleGroup,
          llContentButtonSelect, pullToRefresh, tvRecentMarketCalendar, tvThisWeekMarketCalendar,
          tvTodayMarketCalendar, viewPagerMarketCalendar);
    }
    // getResourceName turns the numeric id stored at the break into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
