/*
 * Resolves data-binding requests for the app's 49 bound layouts. getDataBinder turns an R.layout
 * resource id into a local index 1 to 49 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. collectDependencies returns one further mapper, from the library's base adapters
 * package, which this class lists as its dependency.
 */
package com.fenlaza.pmobile3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.databinding.DepositAccountTypeTabFragmentBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentHomeScreenBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentMarketNewsSettingScreenBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentPortfolioSelectionBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentResultEditScreenerScreenBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentScreenerGeneralBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentSearchCounterFundScreenBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentSearchScreenerBindingImpl;
import com.fenlaza.pmobile3.databinding.FragmentTabTradePositionBondBindingImpl;
import com.fenlaza.pmobile3.databinding.GeneralInvestmentChildFragmentBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemChildViewHomeBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemCommunityInHomeBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemCounterNameWatchListBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemCounterPriceChartWatchListBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemCounterWatchListBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemCustomizeHomeWidgetBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemLastNewsBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemPmpFiledsBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemScreenerBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemScreenerInfoBindingImpl;
import com.fenlaza.pmobile3.databinding.ItemWorldIndicesWatchListBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutHomeCalendarBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutListShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketBondShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketCalendarShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketGridShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketNewShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketStocksShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketTopDetailShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketTopGridShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketTopVolumeDetailShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutMarketUtShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutProfileShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCommunityEducationArticlesDetailBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCommunityEducationGuideDetailBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCommunityIdeasAnalystCallBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCommunityIdeasThematicBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCommunityIdeasThematicPortfolioDetailBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCounterDetailBondBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCounterDetailBondNewIssueBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerCounterDetailFuturesBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerUtMarketDetailBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutShimmerUtMarketPerformanceBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeUnitShareTicketBindingImpl;
import com.fenlaza.pmobile3.databinding.LayoutUpdateBankAcInfoShimmerBindingImpl;
import com.fenlaza.pmobile3.databinding.PortfolioBannerChildFragmentBindingImpl;
import com.fenlaza.pmobile3.databinding.ScreenerListScreenBindingImpl;
import com.fenlaza.pmobile3.databinding.SmartPortfolioIntroduceFragmentBindingImpl;
import com.fenlaza.pmobile3.databinding.ViewPreviewImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch, and a key in
 * InnerLayoutIdLookup. Adding a layout to only some of them breaks one direction of the lookup. If
 * the tag table is missed, getLayoutId returns 0. If the switch case is missed, getDataBinder
 * returns null. If the resource id is not put into INTERNAL_LAYOUT_ID_LOOKUP, getDataBinder skips
 * the switch entirely and returns null even though a case exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. Zero therefore means "layout not handled by this mapper", and the localizedLayoutId > 0
   * test in both getDataBinder overloads depends on no real entry using it. The indexes are used
   * only as switch labels, so they must be distinct compile-time constants but need not match the
   * resource ids.
   */
  private static final int LAYOUT_DEPOSITACCOUNTTYPETABFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTHOMESCREEN = 2;

  private static final int LAYOUT_FRAGMENTMARKETNEWSSETTINGSCREEN = 3;

  private static final int LAYOUT_FRAGMENTPORTFOLIOSELECTION = 4;

  private static final int LAYOUT_FRAGMENTRESULTEDITSCREENERSCREEN = 5;

  private static final int LAYOUT_FRAGMENTSCREENERGENERAL = 6;

  private static final int LAYOUT_FRAGMENTSEARCHCOUNTERFUNDSCREEN = 7;

  private static final int LAYOUT_FRAGMENTSEARCHSCREENER = 8;

  private static final int LAYOUT_FRAGMENTTABTRADEPOSITIONBOND = 9;

  private static final int LAYOUT_GENERALINVESTMENTCHILDFRAGMENT = 10;

  private static final int LAYOUT_ITEMCHILDVIEWHOME = 11;

  private static final int LAYOUT_ITEMCOMMUNITYINHOME = 12;

  private static final int LAYOUT_ITEMCOUNTERNAMEWATCHLIST = 13;

  private static final int LAYOUT_ITEMCOUNTERPRICECHARTWATCHLIST = 14;

  private static final int LAYOUT_ITEMCOUNTERWATCHLIST = 15;

  private static final int LAYOUT_ITEMCUSTOMIZEHOMEWIDGET = 16;

  private static final int LAYOUT_ITEMLASTNEWS = 17;

  private static final int LAYOUT_ITEMPMPFILEDS = 18;

  private static final int LAYOUT_ITEMSCREENER = 19;

  private static final int LAYOUT_ITEMSCREENERINFO = 20;

  private static final int LAYOUT_ITEMWORLDINDICESWATCHLIST = 21;

  private static final int LAYOUT_LAYOUTHOMECALENDAR = 22;

  private static final int LAYOUT_LAYOUTLISTSHIMMER = 23;

  private static final int LAYOUT_LAYOUTMARKETBONDSHIMMER = 24;

  private static final int LAYOUT_LAYOUTMARKETCALENDARSHIMMER = 25;

  private static final int LAYOUT_LAYOUTMARKETGRIDSHIMMER = 26;

  private static final int LAYOUT_LAYOUTMARKETNEWSHIMMER = 27;

  private static final int LAYOUT_LAYOUTMARKETSTOCKSSHIMMER = 28;

  private static final int LAYOUT_LAYOUTMARKETTOPDETAILSHIMMER = 29;

  private static final int LAYOUT_LAYOUTMARKETTOPGRIDSHIMMER = 30;

  private static final int LAYOUT_LAYOUTMARKETTOPVOLUMEDETAILSHIMMER = 31;

  private static final int LAYOUT_LAYOUTMARKETUTSHIMMER = 32;

  private static final int LAYOUT_LAYOUTPROFILESHIMMER = 33;

  private static final int LAYOUT_LAYOUTSHIMMERCOMMUNITYEDUCATIONARTICLESDETAIL = 34;

  private static final int LAYOUT_LAYOUTSHIMMERCOMMUNITYEDUCATIONGUIDEDETAIL = 35;

  private static final int LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASANALYSTCALL = 36;

  private static final int LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASTHEMATIC = 37;

  private static final int LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASTHEMATICPORTFOLIODETAIL = 38;

  private static final int LAYOUT_LAYOUTSHIMMERCOUNTERDETAILBOND = 39;

  private static final int LAYOUT_LAYOUTSHIMMERCOUNTERDETAILBONDNEWISSUE = 40;

  private static final int LAYOUT_LAYOUTSHIMMERCOUNTERDETAILFUTURES = 41;

  private static final int LAYOUT_LAYOUTSHIMMERUTMARKETDETAIL = 42;

  private static final int LAYOUT_LAYOUTSHIMMERUTMARKETPERFORMANCE = 43;

  private static final int LAYOUT_LAYOUTTOOLTIPTRADEUNITSHARETICKET = 44;

  private static final int LAYOUT_LAYOUTUPDATEBANKACINFOSHIMMER = 45;

  private static final int LAYOUT_PORTFOLIOBANNERCHILDFRAGMENT = 46;

  private static final int LAYOUT_SCREENERLISTSCREEN = 47;

  private static final int LAYOUT_SMARTPORTFOLIOINTRODUCEFRAGMENT = 48;

  /**
   * This is the highest index, and it equals the number of entries, 49. That number is also the
   * initial capacity passed to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new
   * layout would take index 50 and needs a matching case and table entries.
   */
  private static final int LAYOUT_VIEWPREVIEWIMAGE = 49;

  /**
   * The keys are the integer ids from R.layout and the values are the local indexes declared
   * above. The 49 passed to the constructor is only the starting capacity, so the array still
   * grows if more entries are added. It is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // The static initializer runs once, when the class is first initialized and before any
    // getDataBinder call can read the table. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted itself. Two puts with the same resource id would leave
    // only the later value. A missing put makes getDataBinder return null for that layout even if
    // a case for its index exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_account_type_tab_fragment, LAYOUT_DEPOSITACCOUNTTYPETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_screen, LAYOUT_FRAGMENTHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_news_setting_screen, LAYOUT_FRAGMENTMARKETNEWSSETTINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_selection, LAYOUT_FRAGMENTPORTFOLIOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_edit_screener_screen, LAYOUT_FRAGMENTRESULTEDITSCREENERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screener_general, LAYOUT_FRAGMENTSCREENERGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_counter_fund_screen, LAYOUT_FRAGMENTSEARCHCOUNTERFUNDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_screener, LAYOUT_FRAGMENTSEARCHSCREENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_trade_position_bond, LAYOUT_FRAGMENTTABTRADEPOSITIONBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_investment_child_fragment, LAYOUT_GENERALINVESTMENTCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_view_home, LAYOUT_ITEMCHILDVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_in_home, LAYOUT_ITEMCOMMUNITYINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counter_name_watch_list, LAYOUT_ITEMCOUNTERNAMEWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counter_price_chart_watch_list, LAYOUT_ITEMCOUNTERPRICECHARTWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counter_watch_list, LAYOUT_ITEMCOUNTERWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customize_home_widget, LAYOUT_ITEMCUSTOMIZEHOMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_news, LAYOUT_ITEMLASTNEWS);
    // The resource name, the constant and the tag literal here all use the spelling
    // item_pmp_fileds. The tag comparison and the InnerLayoutIdLookup key are matched character
    // for character, so all of them must change together if the layout file is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pmp_fileds, LAYOUT_ITEMPMPFILEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screener, LAYOUT_ITEMSCREENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screener_info, LAYOUT_ITEMSCREENERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_indices_watch_list, LAYOUT_ITEMWORLDINDICESWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_calendar, LAYOUT_LAYOUTHOMECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_shimmer, LAYOUT_LAYOUTLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_bond_shimmer, LAYOUT_LAYOUTMARKETBONDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_calendar_shimmer, LAYOUT_LAYOUTMARKETCALENDARSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_grid_shimmer, LAYOUT_LAYOUTMARKETGRIDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_new_shimmer, LAYOUT_LAYOUTMARKETNEWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_stocks_shimmer, LAYOUT_LAYOUTMARKETSTOCKSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_top_detail_shimmer, LAYOUT_LAYOUTMARKETTOPDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_top_grid_shimmer, LAYOUT_LAYOUTMARKETTOPGRIDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_top_volume_detail_shimmer, LAYOUT_LAYOUTMARKETTOPVOLUMEDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_ut_shimmer, LAYOUT_LAYOUTMARKETUTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_shimmer, LAYOUT_LAYOUTPROFILESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_community_education_articles_detail, LAYOUT_LAYOUTSHIMMERCOMMUNITYEDUCATIONARTICLESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_community_education_guide_detail, LAYOUT_LAYOUTSHIMMERCOMMUNITYEDUCATIONGUIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_community_ideas_analyst_call, LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASANALYSTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_community_ideas_thematic, LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASTHEMATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_community_ideas_thematic_portfolio_detail, LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASTHEMATICPORTFOLIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_counter_detail_bond, LAYOUT_LAYOUTSHIMMERCOUNTERDETAILBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_counter_detail_bond_new_issue, LAYOUT_LAYOUTSHIMMERCOUNTERDETAILBONDNEWISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_counter_detail_futures, LAYOUT_LAYOUTSHIMMERCOUNTERDETAILFUTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_ut_market_detail, LAYOUT_LAYOUTSHIMMERUTMARKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_ut_market_performance, LAYOUT_LAYOUTSHIMMERUTMARKETPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tooltip_trade_unit_share_ticket, LAYOUT_LAYOUTTOOLTIPTRADEUNITSHARETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_bank_ac_info_shimmer, LAYOUT_LAYOUTUPDATEBANKACINFOSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_banner_child_fragment, LAYOUT_PORTFOLIOBANNERCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screener_list_screen, LAYOUT_SCREENERLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_portfolio_introduce_fragment, LAYOUT_SMARTPORTFOLIOINTRODUCEFRAGMENT);
    // This last put registers index 49. After this block, every index from 1 to 49 has exactly one
    // resource id mapped to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_preview_image, LAYOUT_VIEWPREVIEWIMAGE);
  }

  /**
   * Builds the binding for one inflated root view. When layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, the lookup yields 0 and the method returns null without reading the
   * tag, so an unrelated layout id never throws here. For a known id, a missing tag throws
   * RuntimeException and a tag other than the expected string throws IllegalArgumentException. A
   * new binding object is constructed on every successful call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: if layoutId is R.layout.item_screener, the lookup returns 19
    // (LAYOUT_ITEMSCREENER). The switch enters that case, and a tag equal to
    // "layout/item_screener_0" produces a new ItemScreenerBindingImpl. If layoutId is any id not
    // put in the static block, the result is 0 and control drops straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. The null check
      // runs before the switch, so a registered layout whose root has no tag fails with the
      // generic message rather than the layout-specific one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every index from 1 to 49 has a case that either returns
      // or throws, so return null is reached only when the lookup gives 0. An index added to the
      // lookup without a case here would also fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DEPOSITACCOUNTTYPETABFRAGMENT: {
          // equals is called on the string literal, not on the tag. A tag of any non-String type
          // therefore compares false and reaches the throw rather than causing a
          // ClassCastException. Only the exact "_0" form is accepted; any other text, including a
          // different suffix, is rejected.
          if ("layout/deposit_account_type_tab_fragment_0".equals(tag)) {
            // The component and view are passed to the binding constructor as received, and the
            // new binding is returned directly without further checks.
            return new DepositAccountTypeTabFragmentBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag that was actually found,
          // using the tag's toString output. This makes a mismatch between the layout file and the
          // tag visible in the stack trace.
          throw new IllegalArgumentException("The tag for deposit_account_type_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESCREEN: {
          if ("layout/fragment_home_screen_0".equals(tag)) {
            return new FragmentHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETNEWSSETTINGSCREEN: {
          if ("layout/fragment_market_news_setting_screen_0".equals(tag)) {
            return new FragmentMarketNewsSettingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_news_setting_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIOSELECTION: {
          if ("layout/fragment_portfolio_selection_0".equals(tag)) {
            return new FragmentPortfolioSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTEDITSCREENERSCREEN: {
          if ("layout/fragment_result_edit_screener_screen_0".equals(tag)) {
            return new FragmentResultEditScreenerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_edit_screener_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENERGENERAL: {
          if ("layout/fragment_screener_general_0".equals(tag)) {
            return new FragmentScreenerGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screener_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOUNTERFUNDSCREEN: {
          if ("layout/fragment_search_counter_fund_screen_0".equals(tag)) {
            return new FragmentSearchCounterFundScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_counter_fund_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSCREENER: {
          if ("layout/fragment_search_screener_0".equals(tag)) {
            return new FragmentSearchScreenerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_screener is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTRADEPOSITIONBOND: {
          if ("layout/fragment_tab_trade_position_bond_0".equals(tag)) {
            return new FragmentTabTradePositionBondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_trade_position_bond is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALINVESTMENTCHILDFRAGMENT: {
          if ("layout/general_investment_child_fragment_0".equals(tag)) {
            return new GeneralInvestmentChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_investment_child_fragment is invalid. Received: " + tag);
        }
        // The item_ layouts from here to LAYOUT_ITEMWORLDINDICESWATCHLIST follow the same two-step
        // pattern as the fragment cases above. A matching tag returns a new binding, and anything
        // else throws naming that layout.
        case  LAYOUT_ITEMCHILDVIEWHOME: {
          if ("layout/item_child_view_home_0".equals(tag)) {
            return new ItemChildViewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_view_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYINHOME: {
          if ("layout/item_community_in_home_0".equals(tag)) {
            return new ItemCommunityInHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_in_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTERNAMEWATCHLIST: {
          if ("layout/item_counter_name_watch_list_0".equals(tag)) {
            return new ItemCounterNameWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_counter_name_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTERPRICECHARTWATCHLIST: {
          if ("layout/item_counter_price_chart_watch_list_0".equals(tag)) {
            return new ItemCounterPriceChartWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_counter_price_chart_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTERWATCHLIST: {
          if ("layout/item_counter_watch_list_0".equals(tag)) {
            return new ItemCounterWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_counter_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMIZEHOMEWIDGET: {
          if ("layout/item_customize_home_widget_0".equals(tag)) {
            return new ItemCustomizeHomeWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customize_home_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTNEWS: {
          if ("layout/item_last_news_0".equals(tag)) {
            return new ItemLastNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPMPFILEDS: {
          if ("layout/item_pmp_fileds_0".equals(tag)) {
            return new ItemPmpFiledsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pmp_fileds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENER: {
          if ("layout/item_screener_0".equals(tag)) {
            return new ItemScreenerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screener is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENERINFO: {
          if ("layout/item_screener_info_0".equals(tag)) {
            return new ItemScreenerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screener_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDINDICESWATCHLIST: {
          if ("layout/item_world_indices_watch_list_0".equals(tag)) {
            return new ItemWorldIndicesWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_indices_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECALENDAR: {
          if ("layout/layout_home_calendar_0".equals(tag)) {
            return new LayoutHomeCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_calendar is invalid. Received: " + tag);
        }
        // The remaining layout_ cases, through LAYOUT_LAYOUTUPDATEBANKACINFOSHIMMER, are matched
        // the same way. The tag literal in each case is the layout file name with "layout/" in
        // front and "_0" after it, for example "layout/layout_list_shimmer_0".
        case  LAYOUT_LAYOUTLISTSHIMMER: {
          if ("layout/layout_list_shimmer_0".equals(tag)) {
            return new LayoutListShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETBONDSHIMMER: {
          if ("layout/layout_market_bond_shimmer_0".equals(tag)) {
            return new LayoutMarketBondShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_bond_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETCALENDARSHIMMER: {
          if ("layout/layout_market_calendar_shimmer_0".equals(tag)) {
            return new LayoutMarketCalendarShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_calendar_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETGRIDSHIMMER: {
          if ("layout/layout_market_grid_shimmer_0".equals(tag)) {
            return new LayoutMarketGridShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_grid_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETNEWSHIMMER: {
          if ("layout/layout_market_new_shimmer_0".equals(tag)) {
            return new LayoutMarketNewShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_new_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETSTOCKSSHIMMER: {
          if ("layout/layout_market_stocks_shimmer_0".equals(tag)) {
            return new LayoutMarketStocksShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_stocks_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETTOPDETAILSHIMMER: {
          if ("layout/layout_market_top_detail_shimmer_0".equals(tag)) {
            return new LayoutMarketTopDetailShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_top_detail_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETTOPGRIDSHIMMER: {
          if ("layout/layout_market_top_grid_shimmer_0".equals(tag)) {
            return new LayoutMarketTopGridShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_top_grid_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETTOPVOLUMEDETAILSHIMMER: {
          if ("layout/layout_market_top_volume_detail_shimmer_0".equals(tag)) {
            return new LayoutMarketTopVolumeDetailShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_top_volume_detail_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETUTSHIMMER: {
          if ("layout/layout_market_ut_shimmer_0".equals(tag)) {
            return new LayoutMarketUtShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_ut_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILESHIMMER: {
          if ("layout/layout_profile_shimmer_0".equals(tag)) {
            return new LayoutProfileShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_shimmer is invalid. Received: " + tag);
        }
        // Long resource names give equally long tag strings, and the comparison is exact.
        // Shortening a layout name therefore means editing this literal, the exception message,
        // the constant, the lookup put and the InnerLayoutIdLookup key together.
        case  LAYOUT_LAYOUTSHIMMERCOMMUNITYEDUCATIONARTICLESDETAIL: {
          if ("layout/layout_shimmer_community_education_articles_detail_0".equals(tag)) {
            return new LayoutShimmerCommunityEducationArticlesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_community_education_articles_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERCOMMUNITYEDUCATIONGUIDEDETAIL: {
          if ("layout/layout_shimmer_community_education_guide_detail_0".equals(tag)) {
            return new LayoutShimmerCommunityEducationGuideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_community_education_guide_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASANALYSTCALL: {
          if ("layout/layout_shimmer_community_ideas_analyst_call_0".equals(tag)) {
            return new LayoutShimmerCommunityIdeasAnalystCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_community_ideas_analyst_call is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASTHEMATIC: {
          if ("layout/layout_shimmer_community_ideas_thematic_0".equals(tag)) {
            return new LayoutShimmerCommunityIdeasThematicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_community_ideas_thematic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERCOMMUNITYIDEASTHEMATICPORTFOLIODETAIL: {
          if ("layout/layout_shimmer_community_ideas_thematic_portfolio_detail_0".equals(tag)) {
            return new LayoutShimmerCommunityIdeasThematicPortfolioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_community_ideas_thematic_portfolio_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERCOUNTERDETAILBOND: {
          if ("layout/layout_shimmer_counter_detail_bond_0".equals(tag)) {
            return new LayoutShimmerCounterDetailBondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_counter_detail_bond is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERCOUNTERDETAILBONDNEWISSUE: {
          if ("layout/layout_shimmer_counter_detail_bond_new_issue_0".equals(tag)) {
            return new LayoutShimmerCounterDetailBondNewIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_counter_detail_bond_new_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERCOUNTERDETAILFUTURES: {
          if ("layout/layout_shimmer_counter_detail_futures_0".equals(tag)) {
            return new LayoutShimmerCounterDetailFuturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_counter_detail_futures is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERUTMARKETDETAIL: {
          if ("layout/layout_shimmer_ut_market_detail_0".equals(tag)) {
            return new LayoutShimmerUtMarketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_ut_market_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERUTMARKETPERFORMANCE: {
          if ("layout/layout_shimmer_ut_market_performance_0".equals(tag)) {
            return new LayoutShimmerUtMarketPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_ut_market_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLTIPTRADEUNITSHARETICKET: {
          if ("layout/layout_tooltip_trade_unit_share_ticket_0".equals(tag)) {
            return new LayoutTooltipTradeUnitShareTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tooltip_trade_unit_share_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEBANKACINFOSHIMMER: {
          if ("layout/layout_update_bank_ac_info_shimmer_0".equals(tag)) {
            return new LayoutUpdateBankAcInfoShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_bank_ac_info_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTFOLIOBANNERCHILDFRAGMENT: {
          if ("layout/portfolio_banner_child_fragment_0".equals(tag)) {
            return new PortfolioBannerChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for portfolio_banner_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENERLISTSCREEN: {
          if ("layout/screener_list_screen_0".equals(tag)) {
            return new ScreenerListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screener_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTPORTFOLIOINTRODUCEFRAGMENT: {
          if ("layout/smart_portfolio_introduce_fragment_0".equals(tag)) {
            return new SmartPortfolioIntroduceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_portfolio_introduce_fragment is invalid. Received: " + tag);
        }
        // This is the last case and covers index 49. No case below it means a new index would need
        // its own block added before the closing brace of the switch.
        case  LAYOUT_VIEWPREVIEWIMAGE: {
          if ("layout/view_preview_image_0".equals(tag)) {
            return new ViewPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preview_image is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layout ids this mapper does not register. Callers are expected
    // to treat null as "not handled here" rather than as an error.
    return null;
  }

  /**
   * This overload receives several root views for one layout. A null or empty array returns null
   * before any lookup, so views[0] below is only read when the array has at least one element. For
   * a registered layout, the first view's tag is checked for null and a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view overload is used here: 0 for an unknown
    // layout id, 1 to 49 for the layouts registered in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are not read
      // anywhere in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch contains no cases. For any registered layout whose first view has a tag,
      // control passes through it and the method returns null, the same result as for an unknown
      // layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id by looking it up in InnerLayoutIdLookup. The full tag
   * text is the key, including the "layout/" prefix and the "_0" suffix, so a bare name like
   * "item_last_news" returns 0. A null tag also returns 0, and so does any string not in the
   * table. For example, "layout/item_last_news_0" returns R.layout.item_last_news.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null for an unknown key. The null check on the next
    // line keeps the unboxing from throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. SparseArray.get returns null for a
   * key it does not hold, so ids outside 0 to 6 yield null rather than throwing. For example, 4
   * gives "editMode" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding one new mapper from androidx.databinding.library.baseAdapters on
   * each call. The list is sized 1 for that single entry. Nothing is cached, so repeated calls
   * create new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class so it is built only when convertBrIdToString
   * first touches sKeys, not when the outer class loads. The table is filled once in its static
   * block and only read afterwards.
   */
  private static class InnerBrLookup {
    /**
     * The 7 passed to the constructor matches the seven entries put below and is only a starting
     * capacity. The keys run from 0 to 6 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds "_all", and keys 1 to 6 hold the variable names in the order shown. Adding a
      // name means giving it the next free key, because a put with an existing key replaces the
      // older string.
      sKeys.put(0, "_all");
      sKeys.put(1, "counterDetailModel");
      sKeys.put(2, "counterIndices");
      sKeys.put(3, "data");
      sKeys.put(4, "editMode");
      sKeys.put(5, "isExpand");
      sKeys.put(6, "modeEdit");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder: each "layout/<name>_0" string maps to
   * its R.layout id. Being a nested class, its map is built on the first getLayoutId call that
   * reaches it, not when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 49 passed to the constructor is the entry count and serves only as the initial capacity;
     * the HashMap still grows as needed. The map is written only in the static block below and
     * read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key must equal, character for character, the literal compared in the matching
      // getDataBinder case, and each value must be the same resource id put into
      // INTERNAL_LAYOUT_ID_LOOKUP. The order of the puts does not affect lookups.
      sKeys.put("layout/deposit_account_type_tab_fragment_0", R.layout.deposit_account_type_tab_fragment);
      sKeys.put("layout/fragment_home_screen_0", R.layout.fragment_home_screen);
      sKeys.put("layout/fragment_market_news_setting_screen_0", R.layout.fragment_market_news_setting_screen);
      sKeys.put("layout/fragment_portfolio_selection_0", R.layout.fragment_portfolio_selection);
      sKeys.put("layout/fragment_result_edit_screener_screen_0", R.layout.fragment_result_edit_screener_screen);
      sKeys.put("layout/fragment_screener_general_0", R.layout.fragment_screener_general);
      sKeys.put("layout/fragment_search_counter_fund_screen_0", R.layout.fragment_search_counter_fund_screen);
      sKeys.put("layout/fragment_search_screener_0", R.layout.fragment_search_screener);
      sKeys.put("layout/fragment_tab_trade_position_bond_0", R.layout.fragment_tab_trade_position_bond);
      sKeys.put("layout/general_investment_child_fragment_0", R.layout.general_investment_child_fragment);
      sKeys.put("layout/item_child_view_home_0", R.layout.item_child_view_home);
      sKeys.put("layout/item_community_in_home_0", R.layout.item_community_in_home);
      sKeys.put("layout/item_counter_name_watch_list_0", R.layout.item_counter_name_watch_list);
      sKeys.put("layout/item_counter_price_chart_watch_list_0", R.layout.item_counter_price_chart_watch_list);
      sKeys.put("layout/item_counter_watch_list_0", R.layout.item_counter_watch_list);
      sKeys.put("layout/item_customize_home_widget_0", R.layout.item_customize_home_widget);
      sKeys.put("layout/item_last_news_0", R.layout.item_last_news);
      sKeys.put("layout/item_pmp_fileds_0", R.layout.item_pmp_fileds);
      sKeys.put("layout/item_screener_0", R.layout.item_screener);
      sKeys.put("layout/item_screener_info_0", R.layout.item_screener_info);
      sKeys.put("layout/item_world_indices_watch_list_0", R.layout.item_world_indices_watch_list);
      sKeys.put("layout/layout_home_calendar_0", R.layout.layout_home_calendar);
      sKeys.put("layout/layout_list_shimmer_0", R.layout.layout_list_shimmer);
      sKeys.put("layout/layout_market_bond_shimmer_0", R.layout.layout_market_bond_shimmer);
      sKeys.put("layout/layout_market_calendar_shimmer_0", R.layout.layout_market_calendar_shimmer);
      sKeys.put("layout/layout_market_grid_shimmer_0", R.layout.layout_market_grid_shimmer);
      sKeys.put("layout/layout_market_new_shimmer_0", R.layout.layout_market_new_shimmer);
      sKeys.put("layout/layout_market_stocks_shimmer_0", R.layout.layout_market_stocks_shimmer);
      sKeys.put("layout/layout_market_top_detail_shimmer_0", R.layout.layout_market_top_detail_shimmer);
      sKeys.put("layout/layout_market_top_grid_shimmer_0", R.layout.layout_market_top_grid_shimmer);
      sKeys.put("layout/layout_market_top_volume_detail_shimmer_0", R.layout.layout_market_top_volume_detail_shimmer);
      sKeys.put("layout/layout_market_ut_shimmer_0", R.layout.layout_market_ut_shimmer);
      sKeys.put("layout/layout_profile_shimmer_0", R.layout.layout_profile_shimmer);
      sKeys.put("layout/layout_shimmer_community_education_articles_detail_0", R.layout.layout_shimmer_community_education_articles_detail);
      sKeys.put("layout/layout_shimmer_community_education_guide_detail_0", R.layout.layout_shimmer_community_education_guide_detail);
      sKeys.put("layout/layout_shimmer_community_ideas_analyst_call_0", R.layout.layout_shimmer_community_ideas_analyst_call);
      sKeys.put("layout/layout_shimmer_community_ideas_thematic_0", R.layout.layout_shimmer_community_ideas_thematic);
      sKeys.put("layout/layout_shimmer_community_ideas_thematic_portfolio_detail_0", R.layout.layout_shimmer_community_ideas_thematic_portfolio_detail);
      sKeys.put("layout/layout_shimmer_counter_detail_bond_0", R.layout.layout_shimmer_counter_detail_bond);
      sKeys.put("layout/layout_shimmer_counter_detail_bond_new_issue_0", R.layout.layout_shimmer_counter_detail_bond_new_issue);
      sKeys.put("layout/layout_shimmer_counter_detail_futures_0", R.layout.layout_shimmer_counter_detail_futures);
      sKeys.put("layout/layout_shimmer_ut_market_detail_0", R.layout.layout_shimmer_ut_market_detail);
      sKeys.put("layout/layout_shimmer_ut_market_performance_0", R.layout.layout_shimmer_ut_market_performance);
      sKeys.put("layout/layout_tooltip_trade_unit_share_ticket_0", R.layout.layout_tooltip_trade_unit_share_ticket);
      sKeys.put("layout/layout_update_bank_ac_info_shimmer_0", R.layout.layout_update_bank_ac_info_shimmer);
      sKeys.put("layout/portfolio_banner_child_fragment_0", R.layout.portfolio_banner_child_fragment);
      sKeys.put("layout/screener_list_screen_0", R.layout.screener_list_screen);
      sKeys.put("layout/smart_portfolio_introduce_fragment_0", R.layout.smart_portfolio_introduce_fragment);
      // This last key covers the layout at index 49. After this block the map has one key for
      // every case in the single-view switch.
      sKeys.put("layout/view_preview_image_0", R.layout.view_preview_image);
    }
  }
}
