/*
 * Binds the fragment_performance_tab_funds layout, whose root is a NestedScrollView, to three
 * nested bindings. Two are instances of the same annualized-performance layout, bound from two
 * different include ids, and the third is a shimmer placeholder layout. The inflate overloads
 * delegate to bind, which finds each include, wraps it with its own binding class, and throws if
 * any of the three is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentPerformanceTabFundsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field and iclPerformanceFunds share the type LayoutPerformanceAnnualizedBinding. They
   * differ only in the include id they were bound from, so each wraps its own set of views.
   */
  @NonNull
  public final LayoutPerformanceAnnualizedBinding iclAnnualizedFunds;

  @NonNull
  public final LayoutPerformanceAnnualizedBinding iclPerformanceFunds;

  @NonNull
  public final LayoutShimmerUtMarketPerformanceBinding layoutShimmer;

  private FragmentPerformanceTabFundsBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutPerformanceAnnualizedBinding iclAnnualizedFunds,
      @NonNull LayoutPerformanceAnnualizedBinding iclPerformanceFunds,
      @NonNull LayoutShimmerUtMarketPerformanceBinding layoutShimmer) {
    this.rootView = rootView;
    this.iclAnnualizedFunds = iclAnnualizedFunds;
    this.iclPerformanceFunds = iclPerformanceFunds;
    this.layoutShimmer = layoutShimmer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceTabFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceTabFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent (when given) only supplies layout params to the
    // inflated root. Setting attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_performance_tab_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceTabFundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iclAnnualizedFunds;
      View iclAnnualizedFunds = ViewBindings.findChildViewById(rootView, id);
      if (iclAnnualizedFunds == null) {
        break missingId;
      }
      LayoutPerformanceAnnualizedBinding binding_iclAnnualizedFunds = LayoutPerformanceAnnualizedBinding.bind(iclAnnualizedFunds);

      id = R.id.iclPerformanceFunds;
      View iclPerformanceFunds = ViewBindings.findChildViewById(rootView, id);
      if (iclPerformanceFunds == null) {
        break missingId;
      }
      LayoutPerformanceAnnualizedBinding binding_iclPerformanceFunds = LayoutPerformanceAnnualizedBinding.bind(iclPerformanceFunds);

      // This lookup uses R.id.layout_shimmer, written in snake case, unlike the field it fills.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerUtMarketPerformanceBinding binding_layoutShimmer = LayoutShimmerUtMarketPerformanceBinding.bind(layoutShimmer);

      // The cast throws ClassCastException unless the view passed to bind is a NestedScrollView.
      return new FragmentPerformanceTabFundsBinding((NestedScrollView) rootView,
          binding_iclAnnualizedFunds, binding_iclPerformanceFunds, binding_layoutShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
