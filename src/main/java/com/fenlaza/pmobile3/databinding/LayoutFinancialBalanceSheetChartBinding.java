/*
 * Binds the balance sheet chart layout to typed fields: a CombinedChart, an included mode bar
 * wrapped in its own binding, and a legend container. Both inflate overloads end in bind, which
 * can also be called on a view that is already inflated. bind resolves the children by id in field
 * order and throws naming the first one it cannot find, so a returned binding never holds a null
 * field.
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

public final class LayoutFinancialBalanceSheetChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart cbBalanceSheetChart;

  /**
   * Wraps the included mode bar, whose inner views are resolved by
   * LayoutFinancialButtonModeBinding.bind and read through this field.
   */
  @NonNull
  public final LayoutFinancialButtonModeBinding layoutBalanceSheetMode;

  @NonNull
  public final LinearLayoutCompat llLegendBalance;

  private LayoutFinancialBalanceSheetChartBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart cbBalanceSheetChart,
      @NonNull LayoutFinancialButtonModeBinding layoutBalanceSheetMode,
      @NonNull LinearLayoutCompat llLegendBalance) {
    this.rootView = rootView;
    this.cbBalanceSheetChart = cbBalanceSheetChart;
    this.layoutBalanceSheetMode = layoutBalanceSheetMode;
    this.llLegendBalance = llLegendBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static LayoutFinancialBalanceSheetChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialBalanceSheetChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build matching layout params and
    // leaves attachment to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_financial_balance_sheet_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialBalanceSheetChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cbBalanceSheetChart;
      CombinedChart cbBalanceSheetChart = ViewBindings.findChildViewById(rootView, id);
      if (cbBalanceSheetChart == null) {
        break missingId;
      }

      id = R.id.layoutBalanceSheetMode;
      View layoutBalanceSheetMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceSheetMode == null) {
        break missingId;
      }
      // The nested bind runs before llLegendBalance is looked up, so a view missing inside the
      // mode bar is reported first, by that bind.
      LayoutFinancialButtonModeBinding binding_layoutBalanceSheetMode = LayoutFinancialButtonModeBinding.bind(layoutBalanceSheetMode);

      id = R.id.llLegendBalance;
      LinearLayoutCompat llLegendBalance = ViewBindings.findChildViewById(rootView, id);
      if (llLegendBalance == null) {
        break missingId;
      }

      return new LayoutFinancialBalanceSheetChartBinding((LinearLayout) rootView, cbBalanceSheetChart,
          binding_layoutBalanceSheetMode, llLegendBalance);
    }
    // For example, if llLegendBalance is absent, id still holds R.id.llLegendBalance at the break,
    // and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
