/*
 * Binds the item_financials_info layout: a ConstraintLayout root holding plain views, a Space, a
 * custom switch, an empty-state view, a title TextView and five included sub-layouts. bind walks
 * the ids in a fixed order. For each included layout it finds the container view and then calls
 * that sub-layout's own binding's bind, so the nested bindings are built during this pass. The
 * resulting instance holds those nested bindings, and callers reach the included views through
 * their fields. Any missing id, here or inside a sub-layout, makes bind throw.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class ItemFinancialsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View icChart;

  @NonNull
  public final View icTable;

  /**
   * A nested binding built from the container found under layoutChart, not a View.
   */
  @NonNull
  public final LayoutFinancialStatementChartBinding layoutChart;

  /**
   * layoutIconEvent and layoutIconEvent2 use the same binding class. Each wraps a different
   * container, so they are two independent instances.
   */
  @NonNull
  public final LayoutIconEventBinding layoutIconEvent;

  @NonNull
  public final LayoutIconEventBinding layoutIconEvent2;

  @NonNull
  public final LayoutFinancialButtonModeBinding layoutIncomeMode;

  @NonNull
  public final LayoutGroupFinancialTableBinding layoutTable;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final CustomSwitch switchFinancialMode;

  @NonNull
  public final EmptyView tvPageNoData;

  @NonNull
  public final TextView tvTitleFinancial;

  /**
   * Receives nested bindings that have already been built by bind.
   */
  private ItemFinancialsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View icChart,
      @NonNull View icTable, @NonNull LayoutFinancialStatementChartBinding layoutChart,
      @NonNull LayoutIconEventBinding layoutIconEvent,
      @NonNull LayoutIconEventBinding layoutIconEvent2,
      @NonNull LayoutFinancialButtonModeBinding layoutIncomeMode,
      @NonNull LayoutGroupFinancialTableBinding layoutTable, @NonNull Space spaceEnd,
      @NonNull CustomSwitch switchFinancialMode, @NonNull EmptyView tvPageNoData,
      @NonNull TextView tvTitleFinancial) {
    this.rootView = rootView;
    this.icChart = icChart;
    this.icTable = icTable;
    this.layoutChart = layoutChart;
    this.layoutIconEvent = layoutIconEvent;
    this.layoutIconEvent2 = layoutIconEvent2;
    this.layoutIncomeMode = layoutIncomeMode;
    this.layoutTable = layoutTable;
    this.spaceEnd = spaceEnd;
    this.switchFinancialMode = switchFinancialMode;
    this.tvPageNoData = tvPageNoData;
    this.tvTitleFinancial = tvTitleFinancial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_financials_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found breaks out with its id.
    int id;
    // Each found container for an included layout is bound right away, before the next lookup
    // runs. So a view missing inside layoutChart throws from that nested bind before
    // layoutIconEvent is even looked up.
    missingId: {
      id = R.id.icChart;
      View icChart = ViewBindings.findChildViewById(rootView, id);
      if (icChart == null) {
        break missingId;
      }

      id = R.id.icTable;
      View icTable = ViewBindings.findChildViewById(rootView, id);
      if (icTable == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      View layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException, naming an id inside the chart
      // sub-layout and not one checked here.
      LayoutFinancialStatementChartBinding binding_layoutChart = LayoutFinancialStatementChartBinding.bind(layoutChart);

      id = R.id.layoutIconEvent;
      View layoutIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent == null) {
        break missingId;
      }
      // Runs the same checks as the layoutIconEvent2 bind below, each against its own container.
      LayoutIconEventBinding binding_layoutIconEvent = LayoutIconEventBinding.bind(layoutIconEvent);

      id = R.id.layoutIconEvent2;
      View layoutIconEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent2 == null) {
        break missingId;
      }
      LayoutIconEventBinding binding_layoutIconEvent2 = LayoutIconEventBinding.bind(layoutIconEvent2);

      id = R.id.layoutIncomeMode;
      View layoutIncomeMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomeMode == null) {
        break missingId;
      }
      // The field and id are named layoutIncomeMode, while the binding type is the button-mode
      // one, so search for it by the binding class, not by its field name.
      LayoutFinancialButtonModeBinding binding_layoutIncomeMode = LayoutFinancialButtonModeBinding.bind(layoutIncomeMode);

      id = R.id.layoutTable;
      View layoutTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTable == null) {
        break missingId;
      }
      LayoutGroupFinancialTableBinding binding_layoutTable = LayoutGroupFinancialTableBinding.bind(layoutTable);

      id = R.id.spaceEnd;
      // Space comes from androidx.legacy. A framework Space under this id would not match the
      // declared type.
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.switchFinancialMode;
      // The custom switch is looked up the same way as the platform views. Its type only needs to
      // match the view inflated under this id.
      CustomSwitch switchFinancialMode = ViewBindings.findChildViewById(rootView, id);
      if (switchFinancialMode == null) {
        break missingId;
      }

      id = R.id.tvPageNoData;
      EmptyView tvPageNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNoData == null) {
        break missingId;
      }

      id = R.id.tvTitleFinancial;
      TextView tvTitleFinancial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFinancial == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ItemFinancialsInfoBinding((ConstraintLayout) rootView, icChart, icTable,
          binding_layoutChart, binding_layoutIconEvent, binding_layoutIconEvent2,
          binding_layoutIncomeMode, binding_layoutTable, spaceEnd, switchFinancialMode,
          tvPageNoData, tvTitleFinancial);
    }
    // Uses the id of the lookup that broke out of the block. Failures inside a nested bind never
    // reach this line, because they throw from within that nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
