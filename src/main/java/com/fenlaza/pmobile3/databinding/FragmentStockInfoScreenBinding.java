/*
 * Binds the views of the fragment_stock_info_screen layout to typed fields so callers reach them
 * without their own id lookups. Both inflate methods end in bind, and a caller may also call bind
 * directly on a root it already inflated. bind looks up every required id in a fixed order, stops
 * at the first one not found, and only then builds the object through the private constructor.
 * Five topics named in the fields (dividend, financial strength, margin, stock data, valuation)
 * each get an empty view, a content LinearLayout, a title TextView and a nested
 * LayoutAnalyticsBinding. The object holds only view references and keeps no other state.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentStockInfoScreenBinding implements ViewBinding {
  /**
   * Held as LinearLayoutCompat because bind casts the view it was given to that type; getRoot
   * hands back this same instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout ctPageStockInfo;

  @NonNull
  public final EmptyView emptyViewDividend;

  @NonNull
  public final EmptyView emptyViewFinancialStrength;

  @NonNull
  public final EmptyView emptyViewMargin;

  @NonNull
  public final EmptyView emptyViewStockData;

  @NonNull
  public final EmptyView emptyViewValuation;

  @NonNull
  public final ImageView ivMoreInfo;

  /**
   * Each ...Counter field is a nested binding for an included layout: bind finds the include's
   * root by id and passes it to LayoutAnalyticsBinding.bind, so the included children are reached
   * through this object.
   */
  @NonNull
  public final LayoutAnalyticsBinding layoutDividendCounter;

  @NonNull
  public final LayoutAnalyticsBinding layoutFinancialStrengthCounter;

  @NonNull
  public final LayoutAnalyticsBinding layoutMarginCounter;

  @NonNull
  public final LayoutAnalyticsBinding layoutStockDataCounter;

  @NonNull
  public final LayoutAnalyticsBinding layoutValuationCounter;

  @NonNull
  public final LinearLayout llContentDividend;

  @NonNull
  public final LinearLayout llContentFinancialStrength;

  @NonNull
  public final LinearLayout llContentMargin;

  @NonNull
  public final LinearLayout llContentStockData;

  @NonNull
  public final LinearLayout llContentValuation;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvDividendAnalytic;

  @NonNull
  public final TextView tvFinancialStrengthAnalytic;

  @NonNull
  public final TextView tvMarginAnalytic;

  @NonNull
  public final TextView tvStockDataAnalytic;

  @NonNull
  public final TextView tvStockInfoAnalytic;

  @NonNull
  public final TextView tvValuationAnalytic;

  /**
   * Page-wide empty view, kept apart from the five per-topic emptyView fields.
   */
  @NonNull
  public final EmptyView viewPageEmpty;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * only stores the references.
   */
  private FragmentStockInfoScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout ctPageStockInfo,
      @NonNull EmptyView emptyViewDividend, @NonNull EmptyView emptyViewFinancialStrength,
      @NonNull EmptyView emptyViewMargin, @NonNull EmptyView emptyViewStockData,
      @NonNull EmptyView emptyViewValuation, @NonNull ImageView ivMoreInfo,
      @NonNull LayoutAnalyticsBinding layoutDividendCounter,
      @NonNull LayoutAnalyticsBinding layoutFinancialStrengthCounter,
      @NonNull LayoutAnalyticsBinding layoutMarginCounter,
      @NonNull LayoutAnalyticsBinding layoutStockDataCounter,
      @NonNull LayoutAnalyticsBinding layoutValuationCounter,
      @NonNull LinearLayout llContentDividend, @NonNull LinearLayout llContentFinancialStrength,
      @NonNull LinearLayout llContentMargin, @NonNull LinearLayout llContentStockData,
      @NonNull LinearLayout llContentValuation, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvDividendAnalytic, @NonNull TextView tvFinancialStrengthAnalytic,
      @NonNull TextView tvMarginAnalytic, @NonNull TextView tvStockDataAnalytic,
      @NonNull TextView tvStockInfoAnalytic, @NonNull TextView tvValuationAnalytic,
      @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.ctPageStockInfo = ctPageStockInfo;
    this.emptyViewDividend = emptyViewDividend;
    this.emptyViewFinancialStrength = emptyViewFinancialStrength;
    this.emptyViewMargin = emptyViewMargin;
    this.emptyViewStockData = emptyViewStockData;
    this.emptyViewValuation = emptyViewValuation;
    this.ivMoreInfo = ivMoreInfo;
    this.layoutDividendCounter = layoutDividendCounter;
    this.layoutFinancialStrengthCounter = layoutFinancialStrengthCounter;
    this.layoutMarginCounter = layoutMarginCounter;
    this.layoutStockDataCounter = layoutStockDataCounter;
    this.layoutValuationCounter = layoutValuationCounter;
    this.llContentDividend = llContentDividend;
    this.llContentFinancialStrength = llContentFinancialStrength;
    this.llContentMargin = llContentMargin;
    this.llContentStockData = llContentStockData;
    this.llContentValuation = llContentValuation;
    this.shimmerLayout = shimmerLayout;
    this.tvDividendAnalytic = tvDividendAnalytic;
    this.tvFinancialStrengthAnalytic = tvFinancialStrengthAnalytic;
    this.tvMarginAnalytic = tvMarginAnalytic;
    this.tvStockDataAnalytic = tvStockDataAnalytic;
    this.tvStockInfoAnalytic = tvStockInfoAnalytic;
    this.tvValuationAnalytic = tvValuationAnalytic;
    this.viewPageEmpty = viewPageEmpty;
  }

  /**
   * Returns the root exactly as bind received it, typed as LinearLayoutCompat rather than View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentStockInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation happens before binding, so if a view is missing, bind throws after the tree exists
   * and, when attachToParent is true, after the root is already in parent.
   */
  @NonNull
  public static FragmentStockInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it; inflating with attach true would return parent instead, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_stock_info_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so it must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a failure can report exactly which view
   * was missing. Example: if both llContentMargin and tvMarginAnalytic are absent, llContentMargin
   * is checked first, breaks out, and only its name appears in the exception. A view that has the
   * right id but another class fails with ClassCastException at its assignment, because the
   * generic lookup result is cast to the declared type.
   */
  @NonNull
  public static FragmentStockInfoScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // Labeled block used as a forward jump: a break skips the return and lands at the error
    // report, with id still holding the id that failed.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.ctPageStockInfo;
      ConstraintLayout ctPageStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctPageStockInfo == null) {
        break missingId;
      }

      id = R.id.emptyViewDividend;
      EmptyView emptyViewDividend = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDividend == null) {
        break missingId;
      }

      id = R.id.emptyViewFinancialStrength;
      EmptyView emptyViewFinancialStrength = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewFinancialStrength == null) {
        break missingId;
      }

      id = R.id.emptyViewMargin;
      EmptyView emptyViewMargin = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMargin == null) {
        break missingId;
      }

      id = R.id.emptyViewStockData;
      EmptyView emptyViewStockData = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewStockData == null) {
        break missingId;
      }

      id = R.id.emptyViewValuation;
      EmptyView emptyViewValuation = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewValuation == null) {
        break missingId;
      }

      id = R.id.ivMoreInfo;
      ImageView ivMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      // The include is found as a plain View because its own children are bound by
      // LayoutAnalyticsBinding, not by this class.
      id = R.id.layoutDividendCounter;
      View layoutDividendCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividendCounter == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids here are checked, so it is
      // created even when a later check in this block fails.
      LayoutAnalyticsBinding binding_layoutDividendCounter = LayoutAnalyticsBinding.bind(layoutDividendCounter);

      id = R.id.layoutFinancialStrengthCounter;
      View layoutFinancialStrengthCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinancialStrengthCounter == null) {
        break missingId;
      }
      LayoutAnalyticsBinding binding_layoutFinancialStrengthCounter = LayoutAnalyticsBinding.bind(layoutFinancialStrengthCounter);

      id = R.id.layoutMarginCounter;
      View layoutMarginCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarginCounter == null) {
        break missingId;
      }
      LayoutAnalyticsBinding binding_layoutMarginCounter = LayoutAnalyticsBinding.bind(layoutMarginCounter);

      id = R.id.layoutStockDataCounter;
      View layoutStockDataCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockDataCounter == null) {
        break missingId;
      }
      LayoutAnalyticsBinding binding_layoutStockDataCounter = LayoutAnalyticsBinding.bind(layoutStockDataCounter);

      id = R.id.layoutValuationCounter;
      View layoutValuationCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutValuationCounter == null) {
        break missingId;
      }
      LayoutAnalyticsBinding binding_layoutValuationCounter = LayoutAnalyticsBinding.bind(layoutValuationCounter);

      id = R.id.llContentDividend;
      LinearLayout llContentDividend = ViewBindings.findChildViewById(rootView, id);
      if (llContentDividend == null) {
        break missingId;
      }

      id = R.id.llContentFinancialStrength;
      LinearLayout llContentFinancialStrength = ViewBindings.findChildViewById(rootView, id);
      if (llContentFinancialStrength == null) {
        break missingId;
      }

      id = R.id.llContentMargin;
      LinearLayout llContentMargin = ViewBindings.findChildViewById(rootView, id);
      if (llContentMargin == null) {
        break missingId;
      }

      id = R.id.llContentStockData;
      LinearLayout llContentStockData = ViewBindings.findChildViewById(rootView, id);
      if (llContentStockData == null) {
        break missingId;
      }

      id = R.id.llContentValuation;
      LinearLayout llContentValuation = ViewBindings.findChildViewById(rootView, id);
      if (llContentValuation == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvDividendAnalytic;
      TextView tvDividendAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvDividendAnalytic == null) {
        break missingId;
      }

      id = R.id.tvFinancialStrengthAnalytic;
      TextView tvFinancialStrengthAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialStrengthAnalytic == null) {
        break missingId;
      }

      id = R.id.tvMarginAnalytic;
      TextView tvMarginAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginAnalytic == null) {
        break missingId;
      }

      id = R.id.tvStockDataAnalytic;
      TextView tvStockDataAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDataAnalytic == null) {
        break missingId;
      }

      id = R.id.tvStockInfoAnalytic;
      TextView tvStockInfoAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoAnalytic == null) {
        break missingId;
      }

      id = R.id.tvValuationAnalytic;
      TextView tvValuationAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationAnalytic == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still requires the given root to be a
      // LinearLayoutCompat, so binding another kind of root throws ClassCastException even when
      // all children exist.
      return new FragmentStockInfoScreenBinding((LinearLayoutCompat) rootView, clGroup,
          ctPageStockInfo, emptyViewDividend, emptyViewFinancialStrength, emptyViewMargin,
          emptyViewStockData, emptyViewValuation, ivMoreInfo, binding_layoutDividendCounter,
          binding_layoutFinancialStrengthCounter, binding_layoutMarginCounter,
          binding_layoutStockDataCounter, binding_layoutValuationCounter, llContentDividend,
          llContentFinancialStrength, llContentMargin, llContentStockData, llContentValuation,
          shimmerLayout, tvDividendAnalytic, tvFinancialStrengthAnalytic, tvMarginAnalytic,
          tvStockDataAnalytic, tvStockInfoAnalytic, tvValuationAnalytic, viewPageEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if clGroup was the first missing view, the message ends in id/clGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
