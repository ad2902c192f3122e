/*
 * Binds the fragment_overview_counter_detail_fund layout, whose root is a
 * LockableNestedScrollView. It does this by checking twenty-two children by id and exposing each
 * one as a public final field. bind looks them up in a fixed order inside a labelled block and
 * stops at the first one that is absent. One field is a nested LayoutSetPriceAlertBinding built
 * from an included layout. Another, nsvContainerQuoteCounterFund, is the root view itself, not a
 * child. Both inflate overloads delegate to bind, so every binding callers get has all its fields
 * set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.LockableNestedScrollView;

public final class FragmentOverviewCounterDetailFundBinding implements ViewBinding {
  /**
   * The same object as nsvContainerQuoteCounterFund; bind passes rootView for both.
   */
  @NonNull
  private final LockableNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ctRecentIndNav;

  @NonNull
  public final ConstraintLayout ctTradingView;

  @NonNull
  public final FragmentContainerView frgTopPriceCounterFund;

  @NonNull
  public final LayoutSetPriceAlertBinding iclSetPriceAlert;

  @NonNull
  public final ShapeableImageView itemView;

  @NonNull
  public final AppCompatImageView ivExpandTradingView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmerPhillipChart;

  @NonNull
  public final LinearLayout miniChartContainer;

  /**
   * Not found by id lookup but cast from the root, so it and getRoot always return the same
   * instance.
   */
  @NonNull
  public final LockableNestedScrollView nsvContainerQuoteCounterFund;

  @NonNull
  public final ProgressBar prgInvestmentObj;

  @NonNull
  public final ProgressBar prgPhilipChart;

  @NonNull
  public final ProgressBar prgRating;

  @NonNull
  public final ProgressBar prgRecentIndNav;

  @NonNull
  public final RecyclerView rvMorningRating;

  @NonNull
  public final AppCompatTextView tvFourthWeekHigh;

  @NonNull
  public final AppCompatTextView tvFourthWeekHighValue;

  @NonNull
  public final AppCompatTextView tvFourthWeekLow;

  @NonNull
  public final AppCompatTextView tvFourthWeekLowValue;

  @NonNull
  public final TextView tvInvestmentObjectives;

  @NonNull
  public final TextView tvInvestmentObjectivesContent;

  @NonNull
  public final TextView tvMorningstarRatings;

  @NonNull
  public final AppCompatTextView tvNoDataAvailable;

  @NonNull
  public final AppCompatTextView tvRecentIndNav;

  /**
   * Reached only from bind. It stores twenty-three references with no checks of its own, so the
   * non-null guarantee depends entirely on bind's lookups.
   */
  private FragmentOverviewCounterDetailFundBinding(@NonNull LockableNestedScrollView rootView,
      @NonNull ConstraintLayout ctRecentIndNav, @NonNull ConstraintLayout ctTradingView,
      @NonNull FragmentContainerView frgTopPriceCounterFund,
      @NonNull LayoutSetPriceAlertBinding iclSetPriceAlert, @NonNull ShapeableImageView itemView,
      @NonNull AppCompatImageView ivExpandTradingView,
      @NonNull ShimmerFrameLayout layoutShimmerPhillipChart,
      @NonNull LinearLayout miniChartContainer,
      @NonNull LockableNestedScrollView nsvContainerQuoteCounterFund,
      @NonNull ProgressBar prgInvestmentObj, @NonNull ProgressBar prgPhilipChart,
      @NonNull ProgressBar prgRating, @NonNull ProgressBar prgRecentIndNav,
      @NonNull RecyclerView rvMorningRating, @NonNull AppCompatTextView tvFourthWeekHigh,
      @NonNull AppCompatTextView tvFourthWeekHighValue,
      @NonNull AppCompatTextView tvFourthWeekLow, @NonNull AppCompatTextView tvFourthWeekLowValue,
      @NonNull TextView tvInvestmentObjectives, @NonNull TextView tvInvestmentObjectivesContent,
      @NonNull TextView tvMorningstarRatings, @NonNull AppCompatTextView tvNoDataAvailable,
      @NonNull AppCompatTextView tvRecentIndNav) {
    this.rootView = rootView;
    this.ctRecentIndNav = ctRecentIndNav;
    this.ctTradingView = ctTradingView;
    this.frgTopPriceCounterFund = frgTopPriceCounterFund;
    this.iclSetPriceAlert = iclSetPriceAlert;
    this.itemView = itemView;
    this.ivExpandTradingView = ivExpandTradingView;
    this.layoutShimmerPhillipChart = layoutShimmerPhillipChart;
    this.miniChartContainer = miniChartContainer;
    this.nsvContainerQuoteCounterFund = nsvContainerQuoteCounterFund;
    this.prgInvestmentObj = prgInvestmentObj;
    this.prgPhilipChart = prgPhilipChart;
    this.prgRating = prgRating;
    this.prgRecentIndNav = prgRecentIndNav;
    this.rvMorningRating = rvMorningRating;
    this.tvFourthWeekHigh = tvFourthWeekHigh;
    this.tvFourthWeekHighValue = tvFourthWeekHighValue;
    this.tvFourthWeekLow = tvFourthWeekLow;
    this.tvFourthWeekLowValue = tvFourthWeekLowValue;
    this.tvInvestmentObjectives = tvInvestmentObjectives;
    this.tvInvestmentObjectivesContent = tvInvestmentObjectivesContent;
    this.tvMorningstarRatings = tvMorningstarRatings;
    this.tvNoDataAvailable = tvNoDataAvailable;
    this.tvRecentIndNav = tvRecentIndNav;
  }

  @Override
  @NonNull
  public LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewCounterDetailFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewCounterDetailFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the nested bind
    // runs on a detached tree either way; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_overview_counter_detail_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewCounterDetailFundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every lookup lets a break carry the missing view's id out of the block.
    // For example, if both prgRating and tvRecentIndNav were absent, the message would name
    // prgRating, since it is checked first.
    missingId: {
      id = R.id.ctRecentIndNav;
      ConstraintLayout ctRecentIndNav = ViewBindings.findChildViewById(rootView, id);
      if (ctRecentIndNav == null) {
        break missingId;
      }

      id = R.id.ctTradingView;
      ConstraintLayout ctTradingView = ViewBindings.findChildViewById(rootView, id);
      if (ctTradingView == null) {
        break missingId;
      }

      id = R.id.frgTopPriceCounterFund;
      FragmentContainerView frgTopPriceCounterFund = ViewBindings.findChildViewById(rootView, id);
      if (frgTopPriceCounterFund == null) {
        break missingId;
      }

      id = R.id.iclSetPriceAlert;
      // The included alert layout is found as a plain View and wrapped on the next line; if it is
      // present but incomplete, LayoutSetPriceAlertBinding.bind throws before any later ids here
      // are checked.
      View iclSetPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (iclSetPriceAlert == null) {
        break missingId;
      }
      LayoutSetPriceAlertBinding bindiclSetPriceAlert = LayoutSetPriceAlertBinding.bind(iclSetPriceAlert);

      // The layout id item_view is in snake case, while the field is itemView; a rename on either
      // side must update this lookup, or it fails to compile against R.
      id = R.id.item_view;
      ShapeableImageView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivExpandTradingView;
      AppCompatImageView ivExpandTradingView = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandTradingView == null) {
        break missingId;
      }

      id = R.id.layoutShimmerPhillipChart;
      ShimmerFrameLayout layoutShimmerPhillipChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerPhillipChart == null) {
        break missingId;
      }

      // Same snake-case-to-field mapping as item_view, here from mini_chart_container to
      // miniChartContainer.
      id = R.id.mini_chart_container;
      LinearLayout miniChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniChartContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root's own view is taken
      // directly by cast; this throws ClassCastException if the layout root is not a
      // LockableNestedScrollView.
      LockableNestedScrollView nsvContainerQuoteCounterFund = (LockableNestedScrollView) rootView;

      id = R.id.prgInvestmentObj;
      ProgressBar prgInvestmentObj = ViewBindings.findChildViewById(rootView, id);
      if (prgInvestmentObj == null) {
        break missingId;
      }

      id = R.id.prgPhilipChart;
      ProgressBar prgPhilipChart = ViewBindings.findChildViewById(rootView, id);
      if (prgPhilipChart == null) {
        break missingId;
      }

      id = R.id.prgRating;
      ProgressBar prgRating = ViewBindings.findChildViewById(rootView, id);
      if (prgRating == null) {
        break missingId;
      }

      id = R.id.prgRecentIndNav;
      ProgressBar prgRecentIndNav = ViewBindings.findChildViewById(rootView, id);
      if (prgRecentIndNav == null) {
        break missingId;
      }

      id = R.id.rvMorningRating;
      RecyclerView rvMorningRating = ViewBindings.findChildViewById(rootView, id);
      if (rvMorningRating == null) {
        break missingId;
      }

      id = R.id.tvFourthWeekHigh;
      AppCompatTextView tvFourthWeekHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthWeekHigh == null) {
        break missingId;
      }

      id = R.id.tvFourthWeekHighValue;
      AppCompatTextView tvFourthWeekHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthWeekHighValue == null) {
        break missingId;
      }

      id = R.id.tvFourthWeekLow;
      AppCompatTextView tvFourthWeekLow = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthWeekLow == null) {
        break missingId;
      }

      id = R.id.tvFourthWeekLowValue;
      AppCompatTextView tvFourthWeekLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthWeekLowValue == null) {
        break missingId;
      }

      id = R.id.tvInvestmentObjectives;
      TextView tvInvestmentObjectives = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentObjectives == null) {
        break missingId;
      }

      id = R.id.tvInvestmentObjectivesContent;
      TextView tvInvestmentObjectivesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentObjectivesContent == null) {
        break missingId;
      }

      id = R.id.tvMorningstarRatings;
      TextView tvMorningstarRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningstarRatings == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailable;
      AppCompatTextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.tvRecentIndNav;
      AppCompatTextView tvRecentIndNav = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentIndNav == null) {
        break missingId;
      }

      // Many arguments share a type, such as the five AppCompatTextView values in a row, so
      // swapping two would still compile but wire the wrong views; keep this order matched to the
      // constructor.
      return new FragmentOverviewCounterDetailFundBinding((LockableNestedScrollView) rootView,
          ctRecentIndNav, ctTradingView, frgTopPriceCounterFund, bindiclSetPriceAlert, itemView,
          ivExpandTradingView, layoutShimmerPhillipChart, miniChartContainer,
          nsvContainerQuoteCounterFund, prgInvestmentObj, prgPhilipChart, prgRating,
          prgRecentIndNav, rvMorningRating, tvFourthWeekHigh, tvFourthWeekHighValue,
          tvFourthWeekLow, tvFourthWeekLowValue, tvInvestmentObjectives,
          tvInvestmentObjectivesContent, tvMorningstarRatings, tvNoDataAvailable, tvRecentIndNav);
    }
    // Turns the id left by the break into its resource name so the exception states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
