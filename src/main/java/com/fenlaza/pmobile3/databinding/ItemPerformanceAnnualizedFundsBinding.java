/*
 * Binds the annualized-performance funds row, a LinearLayout holding three TextViews for a
 * compared value, a period name and a period value. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the three children by id, in declaration order, and
 * constructs the binding only when all three exist. Otherwise it throws a NullPointerException
 * that carries the resource name of the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemPerformanceAnnualizedFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompareValueFunds;

  @NonNull
  public final TextView tvPeriodNameFunds;

  @NonNull
  public final TextView tvPeriodValueFunds;

  private ItemPerformanceAnnualizedFundsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompareValueFunds, @NonNull TextView tvPeriodNameFunds,
      @NonNull TextView tvPeriodValueFunds) {
    this.rootView = rootView;
    this.tvCompareValueFunds = tvCompareValueFunds;
    this.tvPeriodNameFunds = tvPeriodNameFunds;
    this.tvPeriodValueFunds = tvPeriodValueFunds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceAnnualizedFundsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceAnnualizedFundsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is always this row. When
    // attachToParent is true, the parent must be non-null because it receives addView directly.
    View root = inflater.inflate(R.layout.item_performance_annualized_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceAnnualizedFundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return. The id of that lookup is left in id for the error
    // message, for example R.id.tvPeriodNameFunds if only the first view exists.
    missingId: {
      id = R.id.tvCompareValueFunds;
      TextView tvCompareValueFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareValueFunds == null) {
        break missingId;
      }

      id = R.id.tvPeriodNameFunds;
      TextView tvPeriodNameFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNameFunds == null) {
        break missingId;
      }

      id = R.id.tvPeriodValueFunds;
      TextView tvPeriodValueFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodValueFunds == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be a LinearLayout.
      return new ItemPerformanceAnnualizedFundsBinding((LinearLayout) rootView,
          tvCompareValueFunds, tvPeriodNameFunds, tvPeriodValueFunds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
