/*
 * Holds typed references to the views of the item_financial_statement_stock_analytic layout: a
 * LinearLayout root with a Guideline, a nested LinearLayout and five TextViews. Callers can
 * inflate the layout with either inflate overload, or wrap a view that is already inflated by
 * calling bind. Both inflate overloads end in bind, which finds each child by id and passes them
 * all to the private constructor. A binding is returned only when all seven children are found, so
 * every public field is set once an instance exists.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemFinancialStatementStockAnalyticBinding implements ViewBinding {
  /**
   * Private. Callers reach the root through getRoot, which returns it typed as LinearLayout and
   * not as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideLineAnalytic;

  @NonNull
  public final LinearLayout layoutFiscalYearAnalytic;

  @NonNull
  public final TextView tvFiscalYearValue;

  @NonNull
  public final TextView tvFiscalYearValueFirst;

  @NonNull
  public final TextView tvFiscalYearValueFourth;

  @NonNull
  public final TextView tvFiscalYearValueSecond;

  @NonNull
  public final TextView tvFiscalYearValueThird;

  /**
   * Private, so instances come only from bind after every child has been found. It stores the
   * references it is given without checking them.
   */
  private ItemFinancialStatementStockAnalyticBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLineAnalytic, @NonNull LinearLayout layoutFiscalYearAnalytic,
      @NonNull TextView tvFiscalYearValue, @NonNull TextView tvFiscalYearValueFirst,
      @NonNull TextView tvFiscalYearValueFourth, @NonNull TextView tvFiscalYearValueSecond,
      @NonNull TextView tvFiscalYearValueThird) {
    this.rootView = rootView;
    this.guideLineAnalytic = guideLineAnalytic;
    this.layoutFiscalYearAnalytic = layoutFiscalYearAnalytic;
    this.tvFiscalYearValue = tvFiscalYearValue;
    this.tvFiscalYearValueFirst = tvFiscalYearValueFirst;
    this.tvFiscalYearValueFourth = tvFiscalYearValueFourth;
    this.tvFiscalYearValueSecond = tvFiscalYearValueSecond;
    this.tvFiscalYearValueThird = tvFiscalYearValueThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no container to build layout
   * params from.
   */
  @NonNull
  public static ItemFinancialStatementStockAnalyticBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialStatementStockAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the returned view is the layout's
    // own root, which is the view bind expects. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_financial_statement_stock_analytic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialStatementStockAnalyticBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found breaks out with its id.
    int id;
    // Lookups run in a fixed order, so the error names the first absent id in that order. For
    // example, if tvFiscalYearValueFirst and tvFiscalYearValueThird are both absent, id still
    // holds tvFiscalYearValueFirst at the break.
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

      id = R.id.tvFiscalYearValue;
      TextView tvFiscalYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYearValue == null) {
        break missingId;
      }

      id = R.id.tvFiscalYearValueFirst;
      TextView tvFiscalYearValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYearValueFirst == null) {
        break missingId;
      }

      id = R.id.tvFiscalYearValueFourth;
      TextView tvFiscalYearValueFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYearValueFourth == null) {
        break missingId;
      }

      id = R.id.tvFiscalYearValueSecond;
      TextView tvFiscalYearValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYearValueSecond == null) {
        break missingId;
      }

      id = R.id.tvFiscalYearValueThird;
      TextView tvFiscalYearValueThird = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYearValueThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new ItemFinancialStatementStockAnalyticBinding((LinearLayout) rootView,
          guideLineAnalytic, layoutFiscalYearAnalytic, tvFiscalYearValue, tvFiscalYearValueFirst,
          tvFiscalYearValueFourth, tvFiscalYearValueSecond, tvFiscalYearValueThird);
    }
    // Reached only through a break, with id holding the id of the lookup that failed.
    // getResourceName turns that id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
