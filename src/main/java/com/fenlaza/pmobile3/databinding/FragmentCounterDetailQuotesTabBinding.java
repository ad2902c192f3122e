/*
 * Wraps the views of the fragment_counter_detail_quotes_tab layout in one object with a typed,
 * final field for each looked-up view, so callers never call findViewById themselves. The static
 * inflate methods inflate that layout and hand the root to bind. bind searches the root for each
 * id in turn and, for an included sub-layout, wraps the found view in that sub-layout's own
 * binding class. It then passes everything to the private constructor. If any id is absent, bind
 * throws a NullPointerException that names the first missing id, so a built instance never holds a
 * null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.LockableNestedScrollView;

/**
 * Implements ViewBinding, so code that works with any binding can reach the root through getRoot
 * without knowing this class; the fields are public and final and cannot be reassigned.
 */
public final class FragmentCounterDetailQuotesTabBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six FragmentContainerView fields (with fragmentMarketDepth, frgCounterTopPrice,
   * frgTimeAndSalesQuote, frgTradeSummary and keyStatsContainer); each is a slot in which other
   * code can place a fragment.
   */
  @NonNull
  public final FragmentContainerView containerPreMarket;

  /**
   * Typed as plain View, so only the View API is available here without a cast.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final FragmentContainerView fragmentMarketDepth;

  @NonNull
  public final FragmentContainerView frgCounterTopPrice;

  @NonNull
  public final FragmentContainerView frgTimeAndSalesQuote;

  @NonNull
  public final FragmentContainerView frgTradeSummary;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLineCounterInfo;

  /**
   * Holds the binding of an included layout, not a view; its child views are reached through this
   * object, and its own root is the view found under this id.
   */
  @NonNull
  public final LayoutDelayPriceLabelBinding iclCounterDetailQuitesTabDelayPrice;

  /**
   * One of five ItemGeneralInfoCounterDetailBinding fields; the five field declarations run
   * alphabetically (First, Five, Four, Second, Three), so declaration order says nothing about
   * where each appears on screen.
   */
  @NonNull
  public final ItemGeneralInfoCounterDetailBinding iclGeneralInfoFirst;

  @NonNull
  public final ItemGeneralInfoCounterDetailBinding iclGeneralInfoFive;

  @NonNull
  public final ItemGeneralInfoCounterDetailBinding iclGeneralInfoFour;

  @NonNull
  public final ItemGeneralInfoCounterDetailBinding iclGeneralInfoSecond;

  @NonNull
  public final ItemGeneralInfoCounterDetailBinding iclGeneralInfoThree;

  /**
   * One of seven fields sharing LayoutHeaderCounterDetailBinding (three ic-prefixed, four
   * layoutHeader-prefixed); since they share a type, the compiler cannot catch a mix-up between
   * them.
   */
  @NonNull
  public final LayoutHeaderCounterDetailBinding iclMarketDepthCounterDetail;

  @NonNull
  public final LayoutSetPriceAlertBinding iclSetPriceAlert;

  @NonNull
  public final LayoutHeaderCounterDetailBinding iclTimeAndSaleCounterDetail;

  @NonNull
  public final LayoutHeaderCounterDetailBinding iclTradeSummaryCounterDetail;

  @NonNull
  public final AppCompatImageView ivExpandTradingView;

  @NonNull
  public final FragmentContainerView keyStatsContainer;

  /**
   * One of four ItemMorningStarRatingsBinding fields, together with layout3Years, layout5Years and
   * layoutOverall; in bind their locals are numbered rather than named after the field.
   */
  @NonNull
  public final ItemMorningStarRatingsBinding layout10Years;

  @NonNull
  public final ItemMorningStarRatingsBinding layout3Years;

  @NonNull
  public final ItemMorningStarRatingsBinding layout5Years;

  @NonNull
  public final LinearLayout layoutCounterInFund;

  /**
   * LinearLayoutCompat rather than LinearLayout, as its lookup in bind expects; changing the
   * layout tag needs a matching change here.
   */
  @NonNull
  public final LinearLayoutCompat layoutGeneralInfoValue;

  @NonNull
  public final LayoutHeaderCounterDetailBinding layoutHeaderGeneralInfo;

  @NonNull
  public final LayoutHeaderCounterDetailBinding layoutHeaderInvestmentObjectives;

  @NonNull
  public final LayoutHeaderCounterDetailBinding layoutHeaderKeyStats;

  @NonNull
  public final LayoutHeaderCounterDetailBinding layoutHeaderMorningRating;

  @NonNull
  public final LinearLayout layoutHighLightCounter;

  @NonNull
  public final LinearLayoutCompat layoutMorningstarRatings;

  @NonNull
  public final ItemMorningStarRatingsBinding layoutOverall;

  /**
   * One of two fields of type LayoutQuoteItemFundBinding, with layoutQuoteCounterValue; the two
   * are told apart only by their ids.
   */
  @NonNull
  public final LayoutQuoteItemFundBinding layoutQuoteCounter;

  @NonNull
  public final LayoutQuoteItemFundBinding layoutQuoteCounterValue;

  /**
   * Named in camel case, while the id looked up in bind is mini_chart_container; searching the
   * layout for this field's name will not find the id.
   */
  @NonNull
  public final LinearLayout miniChartContainer;

  @NonNull
  public final LockableNestedScrollView nsvContainerQuoteCounter;

  /**
   * Another included layout wrapped in its own binding type, FragmentProgressDialogBinding, rather
   * than a view.
   */
  @NonNull
  public final FragmentProgressDialogBinding prgPhilipChart;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library, a container that can animate a shimmer
   * over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerChart;

  @NonNull
  public final TextView tvBigCounterPrice;

  @NonNull
  public final TextView tvCounterChange;

  @NonNull
  public final TextView tvCounterChangePercent;

  @NonNull
  public final TextView tvIndFundValue;

  @NonNull
  public final TextView tvInvestmentObjectivesContent;

  /**
   * Typed AppCompatTextView, unlike the plain TextView fields above it, so the lookup in bind must
   * find that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvNoDataAvailable;

  /**
   * A ConstraintLayout nested inside the root, not the root itself, which is held in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout viewTopFund;

  private FragmentCounterDetailQuotesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerPreMarket, @NonNull View focusView,
      @NonNull FragmentContainerView fragmentMarketDepth,
      @NonNull FragmentContainerView frgCounterTopPrice,
      @NonNull FragmentContainerView frgTimeAndSalesQuote,
      @NonNull FragmentContainerView frgTradeSummary, @NonNull Guideline guideLineCounterInfo,
      @NonNull LayoutDelayPriceLabelBinding iclCounterDetailQuitesTabDelayPrice,
      @NonNull ItemGeneralInfoCounterDetailBinding iclGeneralInfoFirst,
      @NonNull ItemGeneralInfoCounterDetailBinding iclGeneralInfoFive,
      @NonNull ItemGeneralInfoCounterDetailBinding iclGeneralInfoFour,
      @NonNull ItemGeneralInfoCounterDetailBinding iclGeneralInfoSecond,
      @NonNull ItemGeneralInfoCounterDetailBinding iclGeneralInfoThree,
      @NonNull LayoutHeaderCounterDetailBinding iclMarketDepthCounterDetail,
      @NonNull LayoutSetPriceAlertBinding iclSetPriceAlert,
      @NonNull LayoutHeaderCounterDetailBinding iclTimeAndSaleCounterDetail,
      @NonNull LayoutHeaderCounterDetailBinding iclTradeSummaryCounterDetail,
      @NonNull AppCompatImageView ivExpandTradingView,
      @NonNull FragmentContainerView keyStatsContainer, @NonNull ItemMorningStarRatingsBinding layout10Years,
      @NonNull ItemMorningStarRatingsBinding layout3Years,
      @NonNull ItemMorningStarRatingsBinding layout5Years, @NonNull LinearLayout layoutCounterInFund,
      @NonNull LinearLayoutCompat layoutGeneralInfoValue,
      @NonNull LayoutHeaderCounterDetailBinding layoutHeaderGeneralInfo,
      @NonNull LayoutHeaderCounterDetailBinding layoutHeaderInvestmentObjectives,
      @NonNull LayoutHeaderCounterDetailBinding layoutHeaderKeyStats,
      @NonNull LayoutHeaderCounterDetailBinding layoutHeaderMorningRating,
      @NonNull LinearLayout layoutHighLightCounter,
      @NonNull LinearLayoutCompat layoutMorningstarRatings, @NonNull ItemMorningStarRatingsBinding layoutOverall,
      @NonNull LayoutQuoteItemFundBinding layoutQuoteCounter,
      @NonNull LayoutQuoteItemFundBinding layoutQuoteCounterValue,
      @NonNull LinearLayout miniChartContainer,
      @NonNull LockableNestedScrollView nsvContainerQuoteCounter,
      @NonNull FragmentProgressDialogBinding prgPhilipChart,
      @NonNull ShimmerFrameLayout shimmerChart, @NonNull TextView tvBigCounterPrice,
      @NonNull TextView tvCounterChange, @NonNull TextView tvCounterChangePercent,
      @NonNull TextView tvIndFundValue, @NonNull TextView tvInvestmentObjectivesContent,
      @NonNull AppCompatTextView tvNoDataAvailable, @NonNull ConstraintLayout viewTopFund) {
    // Plain reference assignments: each field points to the live view or binding that bind found,
    // not to a copy.
    this.rootView = rootView;
    this.containerPreMarket = containerPreMarket;
    this.focusView = focusView;
    this.fragmentMarketDepth = fragmentMarketDepth;
    this.frgCounterTopPrice = frgCounterTopPrice;
    this.frgTimeAndSalesQuote = frgTimeAndSalesQuote;
    this.frgTradeSummary = frgTradeSummary;
    this.guideLineCounterInfo = guideLineCounterInfo;
    this.iclCounterDetailQuitesTabDelayPrice = iclCounterDetailQuitesTabDelayPrice;
    this.iclGeneralInfoFirst = iclGeneralInfoFirst;
    this.iclGeneralInfoFive = iclGeneralInfoFive;
    this.iclGeneralInfoFour = iclGeneralInfoFour;
    this.iclGeneralInfoSecond = iclGeneralInfoSecond;
    this.iclGeneralInfoThree = iclGeneralInfoThree;
    this.iclMarketDepthCounterDetail = iclMarketDepthCounterDetail;
    this.iclSetPriceAlert = iclSetPriceAlert;
    this.iclTimeAndSaleCounterDetail = iclTimeAndSaleCounterDetail;
    this.iclTradeSummaryCounterDetail = iclTradeSummaryCounterDetail;
    this.ivExpandTradingView = ivExpandTradingView;
    this.keyStatsContainer = keyStatsContainer;
    this.layout10Years = layout10Years;
    this.layout3Years = layout3Years;
    this.layout5Years = layout5Years;
    this.layoutCounterInFund = layoutCounterInFund;
    this.layoutGeneralInfoValue = layoutGeneralInfoValue;
    this.layoutHeaderGeneralInfo = layoutHeaderGeneralInfo;
    this.layoutHeaderInvestmentObjectives = layoutHeaderInvestmentObjectives;
    this.layoutHeaderKeyStats = layoutHeaderKeyStats;
    this.layoutHeaderMorningRating = layoutHeaderMorningRating;
    this.layoutHighLightCounter = layoutHighLightCounter;
    this.layoutMorningstarRatings = layoutMorningstarRatings;
    this.layoutOverall = layoutOverall;
    this.layoutQuoteCounter = layoutQuoteCounter;
    this.layoutQuoteCounterValue = layoutQuoteCounterValue;
    this.miniChartContainer = miniChartContainer;
    this.nsvContainerQuoteCounter = nsvContainerQuoteCounter;
    this.prgPhilipChart = prgPhilipChart;
    this.shimmerChart = shimmerChart;
    this.tvBigCounterPrice = tvBigCounterPrice;
    this.tvCounterChange = tvCounterChange;
    this.tvCounterChangePercent = tvCounterChangePercent;
    this.tvIndFundValue = tvIndFundValue;
    this.tvInvestmentObjectivesContent = tvInvestmentObjectivesContent;
    this.tvNoDataAvailable = tvNoDataAvailable;
    this.viewTopFund = viewTopFund;
  }

  /**
   * Narrows the return type from the View of ViewBinding to ConstraintLayout, so callers get the
   * root's own type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentCounterDetailQuotesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * with false, parent is only used to build the root's layout params.
   */
  @NonNull
  public static FragmentCounterDetailQuotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: LayoutInflater returns the parent instead of the
    // new root when it attaches, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_counter_detail_quotes_tab, parent, false);
    // Attaching happens by hand after inflation, so the root is added to the parent but root still
    // refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a view that was already inflated elsewhere, such as one a fragment receives;
   * the view must be a ConstraintLayout and must contain every id looked up below.
   */
  @NonNull
  public static FragmentCounterDetailQuotesTabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break, which
    // the error message after the block needs.
    int id;
    // Labeled block: a break here skips the constructor call and jumps straight to building the
    // error, so the first absent id ends the search.
    missingId: {
      // Each id is assigned before its lookup; the order of these steps decides which id is
      // reported when several are missing.
      id = R.id.containerPreMarket;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when it is not found, which the check below turns into a break.
      FragmentContainerView containerPreMarket = ViewBindings.findChildViewById(rootView, id);
      if (containerPreMarket == null) {
        break missingId;
      }

      id = R.id.focusView;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.fragmentMarketDepth;
      FragmentContainerView fragmentMarketDepth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMarketDepth == null) {
        break missingId;
      }

      id = R.id.frgCounterTopPrice;
      FragmentContainerView frgCounterTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (frgCounterTopPrice == null) {
        break missingId;
      }

      id = R.id.frgTimeAndSalesQuote;
      FragmentContainerView frgTimeAndSalesQuote = ViewBindings.findChildViewById(rootView, id);
      if (frgTimeAndSalesQuote == null) {
        break missingId;
      }

      id = R.id.frgTradeSummary;
      FragmentContainerView frgTradeSummary = ViewBindings.findChildViewById(rootView, id);
      if (frgTradeSummary == null) {
        break missingId;
      }

      id = R.id.guideLineCounterInfo;
      Guideline guideLineCounterInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCounterInfo == null) {
        break missingId;
      }

      // Included layouts follow a two-step pattern: find the include's root view by id, null-check
      // it, then wrap it in the sub-layout's binding.
      id = R.id.iclCounterDetailQuitesTabDelayPrice;
      View iclCounterDetailQuitesTabDelayPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclCounterDetailQuitesTabDelayPrice == null) {
        break missingId;
      }
      // Runs only after the null check above, so the sub-layout's bind always receives a non-null
      // view.
      LayoutDelayPriceLabelBinding binditclCounterDetailQuitesTabDelayPrice = LayoutDelayPriceLabelBinding.bind(iclCounterDetailQuitesTabDelayPrice);

      id = R.id.iclGeneralInfoFirst;
      View iclGeneralInfoFirst = ViewBindings.findChildViewById(rootView, id);
      if (iclGeneralInfoFirst == null) {
        break missingId;
      }
      ItemGeneralInfoCounterDetailBinding binditclGeneralInfoFirst = ItemGeneralInfoCounterDetailBinding.bind(iclGeneralInfoFirst);

      id = R.id.iclGeneralInfoFive;
      View iclGeneralInfoFive = ViewBindings.findChildViewById(rootView, id);
      if (iclGeneralInfoFive == null) {
        break missingId;
      }
      ItemGeneralInfoCounterDetailBinding binditclGeneralInfoFive = ItemGeneralInfoCounterDetailBinding.bind(iclGeneralInfoFive);

      id = R.id.iclGeneralInfoFour;
      View iclGeneralInfoFour = ViewBindings.findChildViewById(rootView, id);
      if (iclGeneralInfoFour == null) {
        break missingId;
      }
      ItemGeneralInfoCounterDetailBinding binditclGeneralInfoFour = ItemGeneralInfoCounterDetailBinding.bind(iclGeneralInfoFour);

      id = R.id.iclGeneralInfoSecond;
      View iclGeneralInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (iclGeneralInfoSecond == null) {
        break missingId;
      }
      ItemGeneralInfoCounterDetailBinding binditclGeneralInfoSecond = ItemGeneralInfoCounterDetailBinding.bind(iclGeneralInfoSecond);

      id = R.id.iclGeneralInfoThree;
      View iclGeneralInfoThree = ViewBindings.findChildViewById(rootView, id);
      if (iclGeneralInfoThree == null) {
        break missingId;
      }
      ItemGeneralInfoCounterDetailBinding binditclGeneralInfoThree = ItemGeneralInfoCounterDetailBinding.bind(iclGeneralInfoThree);

      id = R.id.iclMarketDepthCounterDetail;
      View iclMarketDepthCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclMarketDepthCounterDetail == null) {
        break missingId;
      }
      LayoutHeaderCounterDetailBinding binditclMarketDepthCounterDetail = LayoutHeaderCounterDetailBinding.bind(iclMarketDepthCounterDetail);

      id = R.id.iclSetPriceAlert;
      View iclSetPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (iclSetPriceAlert == null) {
        break missingId;
      }
      LayoutSetPriceAlertBinding binditclSetPriceAlert = LayoutSetPriceAlertBinding.bind(iclSetPriceAlert);

      id = R.id.iclTimeAndSaleCounterDetail;
      View iclTimeAndSaleCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclTimeAndSaleCounterDetail == null) {
        break missingId;
      }
      LayoutHeaderCounterDetailBinding binditclTimeAndSaleCounterDetail = LayoutHeaderCounterDetailBinding.bind(iclTimeAndSaleCounterDetail);

      id = R.id.iclTradeSummaryCounterDetail;
      View iclTradeSummaryCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeSummaryCounterDetail == null) {
        break missingId;
      }
      LayoutHeaderCounterDetailBinding binditclTradeSummaryCounterDetail = LayoutHeaderCounterDetailBinding.bind(iclTradeSummaryCounterDetail);

      id = R.id.ivExpandTradingView;
      AppCompatImageView ivExpandTradingView = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandTradingView == null) {
        break missingId;
      }

      id = R.id.keyStatsContainer;
      FragmentContainerView keyStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyStatsContainer == null) {
        break missingId;
      }

      id = R.id.layout10Years;
      View layout10Years = ViewBindings.findChildViewById(rootView, id);
      if (layout10Years == null) {
        break missingId;
      }
      // The unsuffixed local belongs to layout10Years; suffixes 1, 2 and 3 below belong to
      // layout3Years, layout5Years and layoutOverall, and the constructor call must keep that
      // pairing.
      ItemMorningStarRatingsBinding binditemMorningStarRatings = ItemMorningStarRatingsBinding.bind(layout10Years);

      id = R.id.layout3Years;
      View layout3Years = ViewBindings.findChildViewById(rootView, id);
      if (layout3Years == null) {
        break missingId;
      }
      // Suffix 1 is the 3-year binding, not the 10-year one above.
      ItemMorningStarRatingsBinding binditemMorningStarRatings1 = ItemMorningStarRatingsBinding.bind(layout3Years);

      id = R.id.layout5Years;
      View layout5Years = ViewBindings.findChildViewById(rootView, id);
      if (layout5Years == null) {
        break missingId;
      }
      // Suffix 2 pairs with layout5Years.
      ItemMorningStarRatingsBinding binditemMorningStarRatings2 = ItemMorningStarRatingsBinding.bind(layout5Years);

      id = R.id.layoutCounterInFund;
      LinearLayout layoutCounterInFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterInFund == null) {
        break missingId;
      }

      id = R.id.layoutGeneralInfoValue;
      LinearLayoutCompat layoutGeneralInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralInfoValue == null) {
        break missingId;
      }

      id = R.id.layoutHeaderGeneralInfo;
      View layoutHeaderGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderGeneralInfo == null) {
        break missingId;
      }
      LayoutHeaderCounterDetailBinding bindlayoutHeaderGeneralInfo = LayoutHeaderCounterDetailBinding.bind(layoutHeaderGeneralInfo);

      id = R.id.layoutHeaderInvestmentObjectives;
      View layoutHeaderInvestmentObjectives = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInvestmentObjectives == null) {
        break missingId;
      }
      LayoutHeaderCounterDetailBinding bindlayoutHeaderInvestmentObjectives = LayoutHeaderCounterDetailBinding.bind(layoutHeaderInvestmentObjectives);

      id = R.id.layoutHeaderKeyStats;
      View layoutHeaderKeyStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderKeyStats == null) {
        break missingId;
      }
      LayoutHeaderCounterDetailBinding bindlayoutHeaderKeyStats = LayoutHeaderCounterDetailBinding.bind(layoutHeaderKeyStats);

      id = R.id.layoutHeaderMorningRating;
      View layoutHeaderMorningRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderMorningRating == null) {
        break missingId;
      }
      LayoutHeaderCounterDetailBinding bindlayoutHeaderMorningRating = LayoutHeaderCounterDetailBinding.bind(layoutHeaderMorningRating);

      id = R.id.layoutHighLightCounter;
      LinearLayout layoutHighLightCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighLightCounter == null) {
        break missingId;
      }

      id = R.id.layoutMorningstarRatings;
      LinearLayoutCompat layoutMorningstarRatings = ViewBindings.findChildViewById(rootView, id);
      if (layoutMorningstarRatings == null) {
        break missingId;
      }

      id = R.id.layoutOverall;
      View layoutOverall = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverall == null) {
        break missingId;
      }
      // Suffix 3 is layoutOverall, the fourth ItemMorningStarRatingsBinding, which is looked up
      // after the layout-prefixed containers.
      ItemMorningStarRatingsBinding binditemMorningStarRatings3 = ItemMorningStarRatingsBinding.bind(layoutOverall);

      id = R.id.layoutQuoteCounter;
      View layoutQuoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteCounter == null) {
        break missingId;
      }
      LayoutQuoteItemFundBinding bindlayoutQuoteCounter = LayoutQuoteItemFundBinding.bind(layoutQuoteCounter);

      id = R.id.layoutQuoteCounterValue;
      View layoutQuoteCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteCounterValue == null) {
        break missingId;
      }
      LayoutQuoteItemFundBinding bindlayoutQuoteCounterValue = LayoutQuoteItemFundBinding.bind(layoutQuoteCounterValue);

      // The only lookup here whose id (mini_chart_container) differs from the field name
      // (miniChartContainer).
      id = R.id.mini_chart_container;
      LinearLayout miniChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniChartContainer == null) {
        break missingId;
      }

      id = R.id.nsvContainerQuoteCounter;
      // A LockableNestedScrollView is required, so a plain NestedScrollView under this id would
      // not satisfy the lookup's type.
      LockableNestedScrollView nsvContainerQuoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainerQuoteCounter == null) {
        break missingId;
      }

      id = R.id.prgPhilipChart;
      View prgPhilipChart = ViewBindings.findChildViewById(rootView, id);
      if (prgPhilipChart == null) {
        break missingId;
      }
      FragmentProgressDialogBinding bindprgPhilipChart = FragmentProgressDialogBinding.bind(prgPhilipChart);

      id = R.id.shimmerChart;
      ShimmerFrameLayout shimmerChart = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChart == null) {
        break missingId;
      }

      id = R.id.tvBigCounterPrice;
      TextView tvBigCounterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCounterPrice == null) {
        break missingId;
      }

      id = R.id.tvCounterChange;
      TextView tvCounterChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChange == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercent;
      TextView tvCounterChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercent == null) {
        break missingId;
      }

      id = R.id.tvIndFundValue;
      TextView tvIndFundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndFundValue == null) {
        break missingId;
      }

      id = R.id.tvInvestmentObjectivesContent;
      TextView tvInvestmentObjectivesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentObjectivesContent == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailable;
      AppCompatTextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.viewTopFund;
      ConstraintLayout viewTopFund = ViewBindings.findChildViewById(rootView, id);
      if (viewTopFund == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order; swapping two of the
      // same type (such as the four rating bindings) compiles but binds the wrong views. The cast
      // throws a ClassCastException if the root is not a ConstraintLayout, and it runs only after
      // every lookup has succeeded.
      return new FragmentCounterDetailQuotesTabBinding((ConstraintLayout) rootView,
          containerPreMarket, focusView, fragmentMarketDepth, frgCounterTopPrice,
          frgTimeAndSalesQuote, frgTradeSummary, guideLineCounterInfo,
          binditclCounterDetailQuitesTabDelayPrice, binditclGeneralInfoFirst,
          binditclGeneralInfoFive, binditclGeneralInfoFour, binditclGeneralInfoSecond,
          binditclGeneralInfoThree, binditclMarketDepthCounterDetail, binditclSetPriceAlert,
          binditclTimeAndSaleCounterDetail, binditclTradeSummaryCounterDetail, ivExpandTradingView,
          keyStatsContainer, binditemMorningStarRatings, binditemMorningStarRatings1,
          binditemMorningStarRatings2, layoutCounterInFund, layoutGeneralInfoValue,
          bindlayoutHeaderGeneralInfo, bindlayoutHeaderInvestmentObjectives,
          bindlayoutHeaderKeyStats, bindlayoutHeaderMorningRating, layoutHighLightCounter,
          layoutMorningstarRatings, binditemMorningStarRatings3, bindlayoutQuoteCounter,
          bindlayoutQuoteCounterValue, miniChartContainer, nsvContainerQuoteCounter,
          bindprgPhilipChart, shimmerChart, tvBigCounterPrice, tvCounterChange,
          tvCounterChangePercent, tvIndFundValue, tvInvestmentObjectivesContent, tvNoDataAvailable,
          viewTopFund);
    }
    // Reached only by a break, so id holds the first id that was not found; getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning a binding with null fields, so
    // callers can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
