/*
 * Gives typed access to the views of layout_performance_annualized, a ConstraintLayout that holds
 * a CustomBarChart, a RecyclerView, a header container, text views and two plain View legend
 * markers. Callers get an instance by inflating through either inflate overload, both of which
 * finish in bind, or by calling bind on a view they already hold. bind resolves the ten children
 * one at a time in declaration order and passes them, with the cast root, to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException carrying that id's
 * resource name, and no holder is built.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomBarChart;

public final class LayoutPerformanceAnnualizedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a layout with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCompareFunds;

  @NonNull
  public final CustomBarChart chartReturnFunds;

  @NonNull
  public final ConstraintLayout ctlContainerDetailHeader;

  @NonNull
  public final RecyclerView rvReturns;

  @NonNull
  public final AppCompatTextView tvCounterNameCompare;

  @NonNull
  public final AppCompatTextView tvCounterNameFunds;

  @NonNull
  public final TextView tvDetailFunds;

  @NonNull
  public final TextView tvTitleReturns;

  /**
   * Typed as a plain View, so bind accepts any view that carries this id. Code that needs a
   * subtype must cast it.
   */
  @NonNull
  public final View viewLegend;

  @NonNull
  public final View viewLegendCompare;

  /**
   * Private, so instances exist only after bind has confirmed every view. References are final and
   * fixed for the holder's lifetime.
   */
  private LayoutPerformanceAnnualizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCompareFunds, @NonNull CustomBarChart chartReturnFunds,
      @NonNull ConstraintLayout ctlContainerDetailHeader, @NonNull RecyclerView rvReturns,
      @NonNull AppCompatTextView tvCounterNameCompare,
      @NonNull AppCompatTextView tvCounterNameFunds, @NonNull TextView tvDetailFunds,
      @NonNull TextView tvTitleReturns, @NonNull View viewLegend,
      @NonNull View viewLegendCompare) {
    this.rootView = rootView;
    this.btnCompareFunds = btnCompareFunds;
    this.chartReturnFunds = chartReturnFunds;
    this.ctlContainerDetailHeader = ctlContainerDetailHeader;
    this.rvReturns = rvReturns;
    this.tvCounterNameCompare = tvCounterNameCompare;
    this.tvCounterNameFunds = tvCounterNameFunds;
    this.tvDetailFunds = tvDetailFunds;
    this.tvTitleReturns = tvTitleReturns;
    this.viewLegend = viewLegend;
    this.viewLegendCompare = viewLegendCompare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceAnnualizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller is responsible for placing
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceAnnualizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes become params for that container. false
    // keeps inflate returning the layout root instead of the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_performance_annualized, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceAnnualizedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this block carries the id of the
    // first view that failed. Later views are not checked.
    missingId: {
      id = R.id.btnCompareFunds;
      AppCompatTextView btnCompareFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareFunds == null) {
        break missingId;
      }

      id = R.id.chartReturnFunds;
      CustomBarChart chartReturnFunds = ViewBindings.findChildViewById(rootView, id);
      if (chartReturnFunds == null) {
        break missingId;
      }

      id = R.id.ctlContainerDetailHeader;
      ConstraintLayout ctlContainerDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainerDetailHeader == null) {
        break missingId;
      }

      id = R.id.rvReturns;
      RecyclerView rvReturns = ViewBindings.findChildViewById(rootView, id);
      if (rvReturns == null) {
        break missingId;
      }

      id = R.id.tvCounterNameCompare;
      AppCompatTextView tvCounterNameCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNameCompare == null) {
        break missingId;
      }

      id = R.id.tvCounterNameFunds;
      AppCompatTextView tvCounterNameFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNameFunds == null) {
        break missingId;
      }

      id = R.id.tvDetailFunds;
      TextView tvDetailFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFunds == null) {
        break missingId;
      }

      id = R.id.tvTitleReturns;
      TextView tvTitleReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReturns == null) {
        break missingId;
      }

      // The two legend views are checked last, so a missing legend is reported only when all eight
      // earlier views resolved.
      id = R.id.viewLegend;
      View viewLegend = ViewBindings.findChildViewById(rootView, id);
      if (viewLegend == null) {
        break missingId;
      }

      id = R.id.viewLegendCompare;
      View viewLegendCompare = ViewBindings.findChildViewById(rootView, id);
      if (viewLegendCompare == null) {
        break missingId;
      }

      return new LayoutPerformanceAnnualizedBinding((ConstraintLayout) rootView, btnCompareFunds,
          chartReturnFunds, ctlContainerDetailHeader, rvReturns, tvCounterNameCompare,
          tvCounterNameFunds, tvDetailFunds, tvTitleReturns, viewLegend, viewLegendCompare);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing rvReturns yields a message ending in that entry name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
