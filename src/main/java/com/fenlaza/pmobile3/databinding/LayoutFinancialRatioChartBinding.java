/*
 * Binds the ratio chart layout: a CombinedChart, an included mode bar and a legend container.
 * inflate creates the view and defers to bind, which finds each child by id in order and builds
 * the nested LayoutFinancialButtonModeBinding for the mode bar. It then either returns a fully
 * populated binding or throws naming the first id it could not find.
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

public final class LayoutFinancialRatioChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart cbRatioChart;

  /**
   * The annual and quarterly toggles are reached through this nested binding rather than from the
   * root.
   */
  @NonNull
  public final LayoutFinancialButtonModeBinding layoutRatioMode;

  @NonNull
  public final LinearLayoutCompat llLegendRatio;

  private LayoutFinancialRatioChartBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart cbRatioChart,
      @NonNull LayoutFinancialButtonModeBinding layoutRatioMode,
      @NonNull LinearLayoutCompat llLegendRatio) {
    this.rootView = rootView;
    this.cbRatioChart = cbRatioChart;
    this.layoutRatioMode = layoutRatioMode;
    this.llLegendRatio = llLegendRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialRatioChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialRatioChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment goes through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_financial_ratio_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialRatioChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cbRatioChart;
      CombinedChart cbRatioChart = ViewBindings.findChildViewById(rootView, id);
      if (cbRatioChart == null) {
        break missingId;
      }

      // Found as a plain View because it is an included layout; its children are then bound by the
      // nested bind call below.
      id = R.id.layoutRatioMode;
      View layoutRatioMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatioMode == null) {
        break missingId;
      }
      LayoutFinancialButtonModeBinding binding_layoutRatioMode = LayoutFinancialButtonModeBinding.bind(layoutRatioMode);

      id = R.id.llLegendRatio;
      LinearLayoutCompat llLegendRatio = ViewBindings.findChildViewById(rootView, id);
      if (llLegendRatio == null) {
        break missingId;
      }

      return new LayoutFinancialRatioChartBinding((LinearLayout) rootView, cbRatioChart,
          binding_layoutRatioMode, llLegendRatio);
    }
    // Reached only through a break, when id holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
