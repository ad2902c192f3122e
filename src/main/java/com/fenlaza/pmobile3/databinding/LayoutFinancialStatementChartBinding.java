/*
 * Binds the statement chart layout, which is rooted in a ConstraintLayout rather than the
 * LinearLayout of its sibling bindings. It exposes a PieChart, a CombinedChart, two
 * ConstraintLayout Group views, a RecyclerView and a legend container. inflate passes the inflated
 * view to bind, which looks up all six children in field order and throws naming the first missing
 * id, so every field is non-null once the binding is constructed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.fenlaza.pmobile3.R;

public final class LayoutFinancialStatementChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart businessChart;

  @NonNull
  public final CombinedChart cbIncomeChart;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, and the
   * layout file defines those views.
   */
  @NonNull
  public final Group groupHasData;

  @NonNull
  public final Group groupHasDataBusiness;

  /**
   * A RecyclerView, so it lays out nothing until a caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView layoutLegend;

  @NonNull
  public final LinearLayoutCompat llLegendIncome;

  private LayoutFinancialStatementChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart businessChart, @NonNull CombinedChart cbIncomeChart,
      @NonNull Group groupHasData, @NonNull Group groupHasDataBusiness,
      @NonNull RecyclerView layoutLegend, @NonNull LinearLayoutCompat llLegendIncome) {
    this.rootView = rootView;
    this.businessChart = businessChart;
    this.cbIncomeChart = cbIncomeChart;
    this.groupHasData = groupHasData;
    this.groupHasDataBusiness = groupHasDataBusiness;
    this.layoutLegend = layoutLegend;
    this.llLegendIncome = llLegendIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialStatementChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialStatementChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; when attachToParent is true, addView attaches the root
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_financial_statement_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialStatementChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The six lookups run in field order; if both charts are absent, for instance, the error
      // names businessChart because its id was the last set before the break.
      id = R.id.businessChart;
      PieChart businessChart = ViewBindings.findChildViewById(rootView, id);
      if (businessChart == null) {
        break missingId;
      }

      id = R.id.cbIncomeChart;
      CombinedChart cbIncomeChart = ViewBindings.findChildViewById(rootView, id);
      if (cbIncomeChart == null) {
        break missingId;
      }

      id = R.id.groupHasData;
      // Group is a View subclass, so the same child lookup finds it like any other widget.
      Group groupHasData = ViewBindings.findChildViewById(rootView, id);
      if (groupHasData == null) {
        break missingId;
      }

      id = R.id.groupHasDataBusiness;
      Group groupHasDataBusiness = ViewBindings.findChildViewById(rootView, id);
      if (groupHasDataBusiness == null) {
        break missingId;
      }

      id = R.id.layoutLegend;
      RecyclerView layoutLegend = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegend == null) {
        break missingId;
      }

      id = R.id.llLegendIncome;
      LinearLayoutCompat llLegendIncome = ViewBindings.findChildViewById(rootView, id);
      if (llLegendIncome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; binding a view whose root is a LinearLayout would
      // throw ClassCastException here.
      return new LayoutFinancialStatementChartBinding((ConstraintLayout) rootView, businessChart,
          cbIncomeChart, groupHasData, groupHasDataBusiness, layoutLegend, llLegendIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
