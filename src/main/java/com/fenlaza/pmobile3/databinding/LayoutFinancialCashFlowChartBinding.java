/*
 * Binds the cash flow chart layout: a CombinedChart, an included mode bar bound as
 * LayoutFinancialButtonModeBinding, and a legend container. Both inflate overloads end in bind,
 * which resolves the three children in field order and throws naming the first id not found, so a
 * returned binding never holds a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.fenlaza.pmobile3.R;

public final class LayoutFinancialCashFlowChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart cbCashFlowChart;

  /**
   * Nested binding over the included mode bar; its toggle views are read as
   * layoutCashFlowMode.tvAnnualAnalytic and so on.
   */
  @NonNull
  public final LayoutFinancialButtonModeBinding layoutCashFlowMode;

  @NonNull
  public final LinearLayoutCompat llLegendCashFlow;

  private LayoutFinancialCashFlowChartBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart cbCashFlowChart,
      @NonNull LayoutFinancialButtonModeBinding layoutCashFlowMode,
      @NonNull LinearLayoutCompat llLegendCashFlow) {
    this.rootView = rootView;
    this.cbCashFlowChart = cbCashFlowChart;
    this.layoutCashFlowMode = layoutCashFlowMode;
    this.llLegendCashFlow = llLegendCashFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attachment.
   */
  @NonNull
  public static LayoutFinancialCashFlowChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialCashFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent always reaches the inflater as false; the optional addView below attaches
    // instead and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_financial_cash_flow_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialCashFlowChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cbCashFlowChart;
      CombinedChart cbCashFlowChart = ViewBindings.findChildViewById(rootView, id);
      if (cbCashFlowChart == null) {
        break missingId;
      }

      id = R.id.layoutCashFlowMode;
      View layoutCashFlowMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashFlowMode == null) {
        break missingId;
      }
      // This call can throw from the nested bind, naming an id inside the mode bar, before
      // llLegendCashFlow is checked.
      LayoutFinancialButtonModeBinding binding_layoutCashFlowMode = LayoutFinancialButtonModeBinding.bind(layoutCashFlowMode);

      id = R.id.llLegendCashFlow;
      LinearLayoutCompat llLegendCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (llLegendCashFlow == null) {
        break missingId;
      }

      // The root is cast only on success; a root of another type throws ClassCastException here.
      return new LayoutFinancialCashFlowChartBinding((LinearLayout) rootView, cbCashFlowChart,
          binding_layoutCashFlowMode, llLegendCashFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
