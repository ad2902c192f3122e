/*
 * Gives typed access to the six required child views of layout_table_financial_statement, whose
 * root is a ConstraintLayout. inflate builds the tree and defers to bind, which resolves every
 * child by ID in a fixed order and stops at the first one that is absent. Callers use getRoot to
 * place the tree in a container and the public fields to fill it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTableFinancialStatementBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that getRoot returns; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineAnalytic;

  @NonNull
  public final LinearLayout layoutFiscalYearAnalytic;

  @NonNull
  public final RecyclerView rvFiscalYearAnalytic;

  @NonNull
  public final TextView tvFiscalYearAnalytic;

  @NonNull
  public final TextView tvStandardizedAnalytic;

  @NonNull
  public final View viewLineFiscalYear;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private LayoutTableFinancialStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineAnalytic, @NonNull LinearLayout layoutFiscalYearAnalytic,
      @NonNull RecyclerView rvFiscalYearAnalytic, @NonNull TextView tvFiscalYearAnalytic,
      @NonNull TextView tvStandardizedAnalytic, @NonNull View viewLineFiscalYear) {
    this.rootView = rootView;
    this.guideLineAnalytic = guideLineAnalytic;
    this.layoutFiscalYearAnalytic = layoutFiscalYearAnalytic;
    this.rvFiscalYearAnalytic = rvFiscalYearAnalytic;
    this.tvFiscalYearAnalytic = tvFiscalYearAnalytic;
    this.tvStandardizedAnalytic = tvStandardizedAnalytic;
    this.viewLineFiscalYear = viewLineFiscalYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutTableFinancialStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableFinancialStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps inflation and attachment separate. With
    // attachToParent true, the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_table_financial_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableFinancialStatementBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in this order, so if two views are missing the error reports the earlier one,
    // for example guideLineAnalytic before viewLineFiscalYear.
    missingId: {
      id = R.id.guideLineAnalytic;
      Guideline guideLineAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (guideLineAnalytic == null) {
        break missingId;
      }

      id = R.id.layoutFiscalYearAnalytic;
      LinearLayout layoutFiscalYearAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiscalYearAnalytic == null) {
        break missingId;
      }

      id = R.id.rvFiscalYearAnalytic;
      RecyclerView rvFiscalYearAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (rvFiscalYearAnalytic == null) {
        break missingId;
      }

      id = R.id.tvFiscalYearAnalytic;
      TextView tvFiscalYearAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYearAnalytic == null) {
        break missingId;
      }

      id = R.id.tvStandardizedAnalytic;
      TextView tvStandardizedAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardizedAnalytic == null) {
        break missingId;
      }

      id = R.id.viewLineFiscalYear;
      // Typed only as View, so any view class with this ID satisfies the lookup.
      View viewLineFiscalYear = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFiscalYear == null) {
        break missingId;
      }

      return new LayoutTableFinancialStatementBinding((ConstraintLayout) rootView,
          guideLineAnalytic, layoutFiscalYearAnalytic, rvFiscalYearAnalytic,
          tvFiscalYearAnalytic, tvStandardizedAnalytic, viewLineFiscalYear);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
