/*
 * Binds the trade summary tab layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_trade_summary_tab and passes its root to bind. bind looks up each required
 * child by ID, wraps each included sub-layout in that layout's own binding class, and hands
 * everything to the private constructor. Callers then reach views through the public final fields
 * and show getRoot() as the tab's content. If any required view is absent, bind throws rather than
 * returning a partial binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentTradeSummaryTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  private final LinearLayout rootView;

  public final HorizontalBarChart chartTradeSummary;

  /**
   * Holds the binding object of an included sub-layout rather than a plain view, so that layout's
   * own children are reached through its fields.
   */
  public final LayoutTradeSummaryInfoBinding iclTradeSummaryInfo;

  public final ConstraintLayout layoutChart;

  public final LinearLayout layoutData;

  public final SingleSelectToggleGroup layoutHeader;

  public final LayoutNoteChartSummaryBinding layoutNoteChart;

  public final LinearLayout layoutPriceDataCounterDetail;

  public final LayoutShimmerListBinding layoutShimmer;

  public final LinearLayout llHaveData;

  public final RecyclerView rvPriceDataCounter;

  public final EmptyView tradeSummaryEmptyView;

  public final CustomMaterialToggleButton tvTradeSummaryChartMode;

  public final CustomMaterialToggleButton tvTradeSummaryTableMode;

  /**
   * Only bind calls this, and only after every one of its lookups has returned a view.
   */
  private FragmentTradeSummaryTabBinding(LinearLayout rootView,
      HorizontalBarChart chartTradeSummary, LayoutTradeSummaryInfoBinding iclTradeSummaryInfo,
      ConstraintLayout layoutChart, LinearLayout layoutData, SingleSelectToggleGroup layoutHeader,
      LayoutNoteChartSummaryBinding layoutNoteChart, LinearLayout layoutPriceDataCounterDetail,
      LayoutShimmerListBinding layoutShimmer, LinearLayout llHaveData,
      RecyclerView rvPriceDataCounter, EmptyView tradeSummaryEmptyView,
      CustomMaterialToggleButton tvTradeSummaryChartMode,
      CustomMaterialToggleButton tvTradeSummaryTableMode) {
    this.rootView = rootView;
    this.chartTradeSummary = chartTradeSummary;
    this.iclTradeSummaryInfo = iclTradeSummaryInfo;
    this.layoutChart = layoutChart;
    this.layoutData = layoutData;
    this.layoutHeader = layoutHeader;
    this.layoutNoteChart = layoutNoteChart;
    this.layoutPriceDataCounterDetail = layoutPriceDataCounterDetail;
    this.layoutShimmer = layoutShimmer;
    this.llHaveData = llHaveData;
    this.rvPriceDataCounter = rvPriceDataCounter;
    this.tradeSummaryEmptyView = tradeSummaryEmptyView;
    this.tvTradeSummaryChartMode = tvTradeSummaryChartMode;
    this.tvTradeSummaryTableMode = tvTradeSummaryTableMode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it.
   */
  public static FragmentTradeSummaryTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTradeSummaryTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: when parent is non-null the inflater still uses it to
    // build the root's layout parameters, and the addView below does the attaching. Passing
    // attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_summary_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching rootView's descendants. A null result breaks
   * out of the labelled block with id still naming the view that was not found. For example, if
   * chartTradeSummary and iclTradeSummaryInfo are found but layoutChart is not, id holds
   * R.id.layoutChart when control leaves the block, and that name goes into the exception.
   */
  public static FragmentTradeSummaryTabBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chartTradeSummary;
      HorizontalBarChart chartTradeSummary = ViewBindings.findChildViewById(rootView, id);
      if (chartTradeSummary == null) {
        break missingId;
      }

      id = R.id.iclTradeSummaryInfo;
      View iclTradeSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeSummaryInfo == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class, so this binding keeps that
      // wrapper rather than the raw view.
      LayoutTradeSummaryInfoBinding binding_iclTradeSummaryInfo = LayoutTradeSummaryInfoBinding.bind(iclTradeSummaryInfo);

      id = R.id.layoutChart;
      ConstraintLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      SingleSelectToggleGroup layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoteChart;
      View layoutNoteChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoteChart == null) {
        break missingId;
      }
      LayoutNoteChartSummaryBinding binding_layoutNoteChart = LayoutNoteChartSummaryBinding.bind(layoutNoteChart);

      id = R.id.layoutPriceDataCounterDetail;
      LinearLayout layoutPriceDataCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDataCounterDetail == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.llHaveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.rvPriceDataCounter;
      RecyclerView rvPriceDataCounter = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceDataCounter == null) {
        break missingId;
      }

      id = R.id.tradeSummaryEmptyView;
      EmptyView tradeSummaryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tradeSummaryEmptyView == null) {
        break missingId;
      }

      id = R.id.tvTradeSummaryChartMode;
      CustomMaterialToggleButton tvTradeSummaryChartMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSummaryChartMode == null) {
        break missingId;
      }

      id = R.id.tvTradeSummaryTableMode;
      CustomMaterialToggleButton tvTradeSummaryTableMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSummaryTableMode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast of rootView matches the
      // LinearLayout type of the rootView field.
      return new FragmentTradeSummaryTabBinding((LinearLayout) rootView, chartTradeSummary,
          binding_iclTradeSummaryInfo, layoutChart, layoutData, layoutHeader, binding_layoutNoteChart,
          layoutPriceDataCounterDetail, binding_layoutShimmer, llHaveData, rvPriceDataCounter,
          tradeSummaryEmptyView, tvTradeSummaryChartMode, tvTradeSummaryTableMode);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies which view the layout lacks. If the ID is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
