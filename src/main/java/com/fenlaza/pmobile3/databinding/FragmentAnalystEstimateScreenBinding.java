/*
 * Holds typed references to the views of the analyst estimate screen layout, so callers reach them
 * as fields instead of looking each one up by id. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind walks the tree once, finds every required child by
 * id and wraps each included sub-layout in that layout's own binding class. It returns an instance
 * whose fields are all non-null, or throws a NullPointerException naming the first view it could
 * not find, so no partly filled instance is ever returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentAnalystEstimateScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayoutCompat because bind casts the root view to
   * that type; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  /**
   * Binding of an included sub-layout, created during bind from the include's root view so that
   * the sub-layout's own children are reachable through this field.
   */
  @NonNull
  public final LayoutProgressCirclePercentBinding iclProgressCircleEstimate;

  @NonNull
  public final LayoutIconEventBinding layoutIconEvent;

  @NonNull
  public final LinearLayout layoutPhillipResearch;

  /**
   * layoutPotentialUpside, layoutRecommendation and layoutTargetPrice are three fields of the same
   * ItemPriceTargetAnalystEstimateBinding type: the same item layout is included three times under
   * different ids, and each include gets its own binding instance.
   */
  @NonNull
  public final ItemPriceTargetAnalystEstimateBinding layoutPotentialUpside;

  @NonNull
  public final LinearLayout layoutProgressEstimate;

  @NonNull
  public final ItemPriceTargetAnalystEstimateBinding layoutRecommendation;

  @NonNull
  public final ItemPriceTargetAnalystEstimateBinding layoutTargetPrice;

  @NonNull
  public final LinearLayout layoutTargetPriceHead;

  @NonNull
  public final ConstraintLayout llAnalystEstimateProcess;

  @NonNull
  public final LinearLayoutCompat llAnalystEstimateTable;

  @NonNull
  public final RecyclerView rvAnalystEstimate;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvAnalyticEstimate;

  @NonNull
  public final TextView tvTopAnalystEstimate;

  @NonNull
  public final TextView tvTotalAnalystEstimate;

  @NonNull
  public final View viewLineTargetPrice;

  @NonNull
  public final EmptyView viewPageEmpty;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree;
   * the constructor itself only stores the references and checks nothing.
   */
  private FragmentAnalystEstimateScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGroup,
      @NonNull LayoutProgressCirclePercentBinding iclProgressCircleEstimate,
      @NonNull LayoutIconEventBinding layoutIconEvent,
      @NonNull LinearLayout layoutPhillipResearch,
      @NonNull ItemPriceTargetAnalystEstimateBinding layoutPotentialUpside,
      @NonNull LinearLayout layoutProgressEstimate,
      @NonNull ItemPriceTargetAnalystEstimateBinding layoutRecommendation,
      @NonNull ItemPriceTargetAnalystEstimateBinding layoutTargetPrice,
      @NonNull LinearLayout layoutTargetPriceHead, @NonNull ConstraintLayout llAnalystEstimateProcess,
      @NonNull LinearLayoutCompat llAnalystEstimateTable,
      @NonNull RecyclerView rvAnalystEstimate, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvAnalyticEstimate, @NonNull TextView tvTopAnalystEstimate,
      @NonNull TextView tvTotalAnalystEstimate, @NonNull View viewLineTargetPrice,
      @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.iclProgressCircleEstimate = iclProgressCircleEstimate;
    this.layoutIconEvent = layoutIconEvent;
    this.layoutPhillipResearch = layoutPhillipResearch;
    this.layoutPotentialUpside = layoutPotentialUpside;
    this.layoutProgressEstimate = layoutProgressEstimate;
    this.layoutRecommendation = layoutRecommendation;
    this.layoutTargetPrice = layoutTargetPrice;
    this.layoutTargetPriceHead = layoutTargetPriceHead;
    this.llAnalystEstimateProcess = llAnalystEstimateProcess;
    this.llAnalystEstimateTable = llAnalystEstimateTable;
    this.rvAnalystEstimate = rvAnalystEstimate;
    this.shimmerLayout = shimmerLayout;
    this.tvAnalyticEstimate = tvAnalyticEstimate;
    this.tvTopAnalystEstimate = tvTopAnalystEstimate;
    this.tvTotalAnalystEstimate = tvTotalAnalystEstimate;
    this.viewLineTargetPrice = viewLineTargetPrice;
    this.viewPageEmpty = viewPageEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAnalystEstimateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies the layout params used while inflating, whether or not the
   * view is then attached to it.
   */
  @NonNull
  public static FragmentAnalystEstimateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate returns
    // the parent instead of the inflated view when it attaches; adding the view afterwards keeps
    // root pointing at the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_analyst_estimate_screen, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in a fixed order, and id is reassigned before every lookup,
   * so that when a lookup fails, id holds the id of the view that failed.
   */
  @NonNull
  public static FragmentAnalystEstimateScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every path that finds all views ends in the return inside this block, so the statements
    // after it run only after a break, that is, only when some view was missing.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iclProgressCircleEstimate;
      View iclProgressCircleEstimate = ViewBindings.findChildViewById(rootView, id);
      if (iclProgressCircleEstimate == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then handed to its own binding class,
      // which produces the typed field value for that sub-layout.
      LayoutProgressCirclePercentBinding binditclProgressCircleEstimate = LayoutProgressCirclePercentBinding.bind(iclProgressCircleEstimate);

      // For example, if clGroup and iclProgressCircleEstimate are found but layoutIconEvent is
      // not, id is left at R.id.layoutIconEvent, the block is exited, and the exception message
      // names that resource; views further down are never searched.
      id = R.id.layoutIconEvent;
      View layoutIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent == null) {
        break missingId;
      }
      LayoutIconEventBinding binditlayoutIconEvent = LayoutIconEventBinding.bind(layoutIconEvent);

      id = R.id.layoutPhillipResearch;
      LinearLayout layoutPhillipResearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhillipResearch == null) {
        break missingId;
      }

      id = R.id.layoutPotentialUpside;
      View layoutPotentialUpside = ViewBindings.findChildViewById(rootView, id);
      if (layoutPotentialUpside == null) {
        break missingId;
      }
      ItemPriceTargetAnalystEstimateBinding binditlayoutPotentialUpside = ItemPriceTargetAnalystEstimateBinding.bind(layoutPotentialUpside);

      id = R.id.layoutProgressEstimate;
      LinearLayout layoutProgressEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressEstimate == null) {
        break missingId;
      }

      id = R.id.layoutRecommendation;
      View layoutRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendation == null) {
        break missingId;
      }
      ItemPriceTargetAnalystEstimateBinding binditlayoutRecommendation = ItemPriceTargetAnalystEstimateBinding.bind(layoutRecommendation);

      id = R.id.layoutTargetPrice;
      View layoutTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetPrice == null) {
        break missingId;
      }
      ItemPriceTargetAnalystEstimateBinding binditlayoutTargetPrice = ItemPriceTargetAnalystEstimateBinding.bind(layoutTargetPrice);

      id = R.id.layoutTargetPriceHead;
      LinearLayout layoutTargetPriceHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetPriceHead == null) {
        break missingId;
      }

      id = R.id.llAnalystEstimateProcess;
      ConstraintLayout llAnalystEstimateProcess = ViewBindings.findChildViewById(rootView, id);
      if (llAnalystEstimateProcess == null) {
        break missingId;
      }

      id = R.id.llAnalystEstimateTable;
      LinearLayoutCompat llAnalystEstimateTable = ViewBindings.findChildViewById(rootView, id);
      if (llAnalystEstimateTable == null) {
        break missingId;
      }

      id = R.id.rvAnalystEstimate;
      RecyclerView rvAnalystEstimate = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalystEstimate == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvAnalyticEstimate;
      TextView tvAnalyticEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticEstimate == null) {
        break missingId;
      }

      id = R.id.tvTopAnalystEstimate;
      TextView tvTopAnalystEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAnalystEstimate == null) {
        break missingId;
      }

      id = R.id.tvTotalAnalystEstimate;
      TextView tvTotalAnalystEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAnalystEstimate == null) {
        break missingId;
      }

      id = R.id.viewLineTargetPrice;
      View viewLineTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTargetPrice == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException, even after all children were found.
      return new FragmentAnalystEstimateScreenBinding((LinearLayoutCompat) rootView, clGroup,
          binditclProgressCircleEstimate, binditlayoutIconEvent, layoutPhillipResearch,
          binditlayoutPotentialUpside, layoutProgressEstimate, binditlayoutRecommendation,
          binditlayoutTargetPrice, layoutTargetPriceHead, llAnalystEstimateProcess,
          llAnalystEstimateTable, rvAnalystEstimate, shimmerLayout, tvAnalyticEstimate,
          tvTopAnalystEstimate, tvTotalAnalystEstimate, viewLineTargetPrice, viewPageEmpty);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
