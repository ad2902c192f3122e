/*
 * Maps the layout_time_and_sale_detail_counter layout to typed fields: four arrow images, three
 * page text views, a RecyclerView, an EmptyView, a scroll view, containers, and three included
 * sub-layouts. inflate builds the tree and passes its root to bind, which resolves sixteen
 * children by id in a fixed order and throws on the first one missing. Each included sub-layout is
 * first found as a plain View and then handed to its own binding class's bind, so this class
 * exposes nested bindings instead of their inner views. LayoutTimeAndSales is never looked up,
 * because it is the root itself.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.LockableNestedScrollView;

public final class LayoutTimeAndSaleDetailCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root, cast to LinearLayout, to both, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout LayoutTimeAndSales;

  @NonNull
  public final ConstraintLayout containerControlPage;

  /**
   * Binding for the included header sub-layout; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ItemTimeSaleDetailCounterBinding iclTimeAndSaleHeader;

  @NonNull
  public final AppCompatImageView ivArrowFirst;

  @NonNull
  public final AppCompatImageView ivArrowLast;

  @NonNull
  public final AppCompatImageView ivArrowNext;

  @NonNull
  public final AppCompatImageView ivArrowPrevious;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LayoutIconEventBinding layoutIconEvent;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final RelativeLayout llHaveData;

  @NonNull
  public final LockableNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvTimeAndSales;

  @NonNull
  public final EmptyView timeAndSaleEmptyView;

  @NonNull
  public final AppCompatTextView tvNumberPage;

  @NonNull
  public final AppCompatTextView tvNumberPageCurrent;

  @NonNull
  public final AppCompatTextView tvPage;

  /**
   * Private, so instances come only from bind. Four parameters share the AppCompatImageView type,
   * so a swapped argument order would still compile while binding the wrong arrows.
   */
  private LayoutTimeAndSaleDetailCounterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutTimeAndSales, @NonNull ConstraintLayout containerControlPage,
      @NonNull ItemTimeSaleDetailCounterBinding iclTimeAndSaleHeader,
      @NonNull AppCompatImageView ivArrowFirst, @NonNull AppCompatImageView ivArrowLast,
      @NonNull AppCompatImageView ivArrowNext, @NonNull AppCompatImageView ivArrowPrevious,
      @NonNull LinearLayout layoutData, @NonNull LayoutIconEventBinding layoutIconEvent,
      @NonNull LayoutShimmerListBinding layoutShimmer, @NonNull RelativeLayout llHaveData,
      @NonNull LockableNestedScrollView nestedScroll, @NonNull RecyclerView rvTimeAndSales,
      @NonNull EmptyView timeAndSaleEmptyView, @NonNull AppCompatTextView tvNumberPage,
      @NonNull AppCompatTextView tvNumberPageCurrent, @NonNull AppCompatTextView tvPage) {
    this.rootView = rootView;
    this.LayoutTimeAndSales = LayoutTimeAndSales;
    this.containerControlPage = containerControlPage;
    this.iclTimeAndSaleHeader = iclTimeAndSaleHeader;
    this.ivArrowFirst = ivArrowFirst;
    this.ivArrowLast = ivArrowLast;
    this.ivArrowNext = ivArrowNext;
    this.ivArrowPrevious = ivArrowPrevious;
    this.layoutData = layoutData;
    this.layoutIconEvent = layoutIconEvent;
    this.layoutShimmer = layoutShimmer;
    this.llHaveData = llHaveData;
    this.nestedScroll = nestedScroll;
    this.rvTimeAndSales = rvTimeAndSales;
    this.timeAndSaleEmptyView = timeAndSaleEmptyView;
    this.tvNumberPage = tvNumberPage;
    this.tvNumberPageCurrent = tvNumberPageCurrent;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeAndSaleDetailCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeAndSaleDetailCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. The root is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_time_and_sale_detail_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeAndSaleDetailCounterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed here because this is the root. If the layout's root is not a
      // LinearLayout, the cast throws ClassCastException before any id is recorded.
      LinearLayout LayoutTimeAndSales = (LinearLayout) rootView;

      id = R.id.containerControlPage;
      ConstraintLayout containerControlPage = ViewBindings.findChildViewById(rootView, id);
      if (containerControlPage == null) {
        break missingId;
      }

      id = R.id.iclTimeAndSaleHeader;
      // The include is first checked as a plain View, so a missing include is reported here under
      // this layout's id before the nested bind runs.
      View iclTimeAndSaleHeader = ViewBindings.findChildViewById(rootView, id);
      if (iclTimeAndSaleHeader == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes straight out of this method, bypassing
      // the missingId exit below.
      ItemTimeSaleDetailCounterBinding binditclTimeAndSaleHeader = ItemTimeSaleDetailCounterBinding.bind(iclTimeAndSaleHeader);

      id = R.id.ivArrowFirst;
      AppCompatImageView ivArrowFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFirst == null) {
        break missingId;
      }

      id = R.id.ivArrowLast;
      AppCompatImageView ivArrowLast = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLast == null) {
        break missingId;
      }

      id = R.id.ivArrowNext;
      AppCompatImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.ivArrowPrevious;
      AppCompatImageView ivArrowPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrevious == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutIconEvent;
      View layoutIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent == null) {
        break missingId;
      }
      // Same pattern as the header: the icon-event include is checked for presence here, then
      // bound by its own class.
      LayoutIconEventBinding bindlayoutIconEvent = LayoutIconEventBinding.bind(layoutIconEvent);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The shimmer include follows the same two steps, presence check first and then the nested
      // bind.
      LayoutShimmerListBinding bindlayoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.llHaveData;
      RelativeLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      LockableNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvTimeAndSales;
      RecyclerView rvTimeAndSales = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeAndSales == null) {
        break missingId;
      }

      id = R.id.timeAndSaleEmptyView;
      EmptyView timeAndSaleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (timeAndSaleEmptyView == null) {
        break missingId;
      }

      id = R.id.tvNumberPage;
      AppCompatTextView tvNumberPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPage == null) {
        break missingId;
      }

      id = R.id.tvNumberPageCurrent;
      AppCompatTextView tvNumberPageCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPageCurrent == null) {
        break missingId;
      }

      id = R.id.tvPage;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as LayoutTimeAndSales. The argument
      // order must match the constructor's parameter list exactly.
      return new LayoutTimeAndSaleDetailCounterBinding((LinearLayout) rootView, LayoutTimeAndSales,
          containerControlPage, binditclTimeAndSaleHeader, ivArrowFirst, ivArrowLast, ivArrowNext,
          ivArrowPrevious, layoutData, bindlayoutIconEvent, bindlayoutShimmer, llHaveData,
          nestedScroll, rvTimeAndSales, timeAndSaleEmptyView, tvNumberPage, tvNumberPageCurrent,
          tvPage);
    }
    // If, say, rvTimeAndSales is absent, every view before it was found and id still holds
    // R.id.rvTimeAndSales, so the message names that resource. Later views such as tvPage are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
