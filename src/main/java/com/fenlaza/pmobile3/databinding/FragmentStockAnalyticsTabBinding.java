/*
 * Binds the fragment_stock_analytics_tab layout: five fragment containers, a scroll view, an
 * empty-state view, a linear container and two included sub-layouts. The included sub-layouts are
 * exposed as their own binding objects. bind finds each child in order, wraps each included root
 * with that sub-layout's bind, and only then builds the instance. inflate always ends in bind, so
 * both entry points enforce the same all-or-nothing lookup.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.LockableNestedScrollView;

public final class FragmentStockAnalyticsTabBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five container fields are just located views. Which fragments they host is not decided
   * anywhere in this class.
   */
  @NonNull
  public final FragmentContainerView frgAnalystEstimate;

  @NonNull
  public final FragmentContainerView frgBusinessSummary;

  @NonNull
  public final FragmentContainerView frgFinancial;

  @NonNull
  public final FragmentContainerView frgPeerComparison;

  @NonNull
  public final FragmentContainerView frgStockInfo;

  /**
   * Holds a nested binding, not a view, giving typed access to the included disclaimer layout's
   * children. Its root view is obtainable from that binding.
   */
  @NonNull
  public final LayoutDisclaimerStockAnalystBinding iclTermCondition;

  @NonNull
  public final LinearLayout layoutContainerAnalytic;

  /**
   * Also a nested binding, built from the view found under the layoutShimmer id.
   */
  @NonNull
  public final LayoutShimmerStockAnalyticsBinding layoutShimmer;

  @NonNull
  public final LockableNestedScrollView scrollViewStockAnalyst;

  @NonNull
  public final EmptyView viewPageEmpty;

  private FragmentStockAnalyticsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView frgAnalystEstimate,
      @NonNull FragmentContainerView frgBusinessSummary,
      @NonNull FragmentContainerView frgFinancial,
      @NonNull FragmentContainerView frgPeerComparison,
      @NonNull FragmentContainerView frgStockInfo,
      @NonNull LayoutDisclaimerStockAnalystBinding iclTermCondition,
      @NonNull LinearLayout layoutContainerAnalytic,
      @NonNull LayoutShimmerStockAnalyticsBinding layoutShimmer,
      @NonNull LockableNestedScrollView scrollViewStockAnalyst, @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.frgAnalystEstimate = frgAnalystEstimate;
    this.frgBusinessSummary = frgBusinessSummary;
    this.frgFinancial = frgFinancial;
    this.frgPeerComparison = frgPeerComparison;
    this.frgStockInfo = frgStockInfo;
    this.iclTermCondition = iclTermCondition;
    this.layoutContainerAnalytic = layoutContainerAnalytic;
    this.layoutShimmer = layoutShimmer;
    this.scrollViewStockAnalyst = scrollViewStockAnalyst;
    this.viewPageEmpty = viewPageEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockAnalyticsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockAnalyticsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce matching layout params. The addView call below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_analytics_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockAnalyticsTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the failing view's id, and the
    // error code after the block reports it.
    missingId: {
      id = R.id.frgAnalystEstimate;
      FragmentContainerView frgAnalystEstimate = ViewBindings.findChildViewById(rootView, id);
      if (frgAnalystEstimate == null) {
        break missingId;
      }

      id = R.id.frgBusinessSummary;
      FragmentContainerView frgBusinessSummary = ViewBindings.findChildViewById(rootView, id);
      if (frgBusinessSummary == null) {
        break missingId;
      }

      id = R.id.frgFinancial;
      FragmentContainerView frgFinancial = ViewBindings.findChildViewById(rootView, id);
      if (frgFinancial == null) {
        break missingId;
      }

      id = R.id.frgPeerComparison;
      FragmentContainerView frgPeerComparison = ViewBindings.findChildViewById(rootView, id);
      if (frgPeerComparison == null) {
        break missingId;
      }

      id = R.id.frgStockInfo;
      FragmentContainerView frgStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (frgStockInfo == null) {
        break missingId;
      }

      id = R.id.iclTermCondition;
      // The include's root is fetched as a plain View because only the nested binding needs its
      // concrete type.
      View iclTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (iclTermCondition == null) {
        break missingId;
      }
      // The nested bind runs before the remaining views are looked up. So if the included layout
      // is itself incomplete, whatever that bind throws escapes here, even when later views are
      // also missing.
      LayoutDisclaimerStockAnalystBinding binditclTermCondition = LayoutDisclaimerStockAnalystBinding.bind(iclTermCondition);

      id = R.id.layoutContainerAnalytic;
      LinearLayout layoutContainerAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerAnalytic == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Same pattern as the disclaimer include: find the included root, then wrap it with its own
      // binding.
      LayoutShimmerStockAnalyticsBinding binDlayoutShimmer = LayoutShimmerStockAnalyticsBinding.bind(layoutShimmer);

      id = R.id.scrollViewStockAnalyst;
      LockableNestedScrollView scrollViewStockAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewStockAnalyst == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of the raw include views. Argument order
      // follows the constructor, where five parameters share the FragmentContainerView type.
      return new FragmentStockAnalyticsTabBinding((ConstraintLayout) rootView, frgAnalystEstimate,
          frgBusinessSummary, frgFinancial, frgPeerComparison, frgStockInfo, binditclTermCondition,
          layoutContainerAnalytic, binDlayoutShimmer, scrollViewStockAnalyst, viewPageEmpty);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
