/*
 * Each test opens the dashboard with StandInServers.dashboard() and drives it with taps, pager
 * moves, navigation or dialogs shown by hand, calling settle() after each step. It then checks
 * what the screens laid out at a 360 x 740 dp size. Helpers keep the steps short: dashboard()
 * stores the controller for close(), tap() clicks a view by id and settles, find() and all() look
 * fragments up, and rowsShown() counts only rows laid out with a height. Several tests turn the
 * screen with a configuration change to check what is rebuilt, closed or left running afterwards.
 */
package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.find;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.constant.EnumClassKt;
import com.fenlaza.pmobile3.constant.ProductAccessType;
import com.fenlaza.pmobile3.local.PrefData;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.HistoryItemModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoListModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionFuturesModel;
import com.fenlaza.pmobile3.network.request.PostDetailRequest;
import com.fenlaza.pmobile3.ui.common.AlertOptionDialog;
import com.fenlaza.pmobile3.ui.common.BottomSheetStockInfo;
import com.fenlaza.pmobile3.ui.common.DetailFundingHistoryDialog;
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup;
import com.fenlaza.pmobile3.ui.common.DialogCalendarEstatement;
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeBond;
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeFX;
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeFuturesFX;
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeNewIssue;
import com.fenlaza.pmobile3.ui.common.DialogDisclaimerTrade;
import com.fenlaza.pmobile3.ui.common.DialogLimitOrderTradeTicketCFD;
import com.fenlaza.pmobile3.ui.common.DialogLimitOrderTradeTicketCFDDMA;
import com.fenlaza.pmobile3.ui.common.DialogPositionDetailFutureFx;
import com.fenlaza.pmobile3.ui.common.DialogPositionHoldingDetailTypeTwo;
import com.fenlaza.pmobile3.ui.common.DialogSelectGroup;
import com.fenlaza.pmobile3.ui.common.DialogShowDisclaimerTrade;
import com.fenlaza.pmobile3.ui.common.DialogSubscriptionOrderDetailBonds;
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmenBonds;
import com.fenlaza.pmobile3.ui.common.EditCommentOptionDialog;
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen;
import com.fenlaza.pmobile3.ui.screens.discover.DiscoverScreen;
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen;
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.TabFollow;
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.TabFollowDeletePostCallback;
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.TabGroup;
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.TabGroupSearch;
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.TabJoinGroup;
import com.fenlaza.pmobile3.ui.screens.market.CalendarDetailScreen;
import com.fenlaza.pmobile3.ui.screens.market.MarketScreen;
import com.fenlaza.pmobile3.ui.screens.market.calendartab.MarketCalenderScreen;
import com.fenlaza.pmobile3.ui.screens.market.stocktab.TabMarketStockScreen;
import com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket.TopGainerFragment;
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.DialogTrailerFeesAlert;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.TabRoboGeneralScreen;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.TradeRSPScreen;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.active.RspActiveTab;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds.tabtrade.TabTradeHolding;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradestock.TradeStockScreen;
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradePositions;
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade;
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabMoreTrade;
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders;
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg.TradeTicketSGScreen;
import com.fenlaza.pmobile3.ui.screens.watchlists.WatchListScreen;
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab;
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.TopPriceDetailCounter;
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab;
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news.ArticlesSectionFragment;
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news.CounterDetailNewsTab;
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news.NewsSectionFragment;
import com.fenlaza.pmobile3.ui.screens.watchlists.editwatchlist.EditWatchListScreen;
import com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab.WatchListTab;
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The dashboard's tabs and a counter's tabs on a phone-sized screen: their pagers get their pages and their lists rows with a height. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class DashboardTabsTest {
    /**
     * Left null by any test that never opens the dashboard; close() checks for that before ending
     * the activity.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        if (controller == null) return; // a case that opened no dashboard
        // Finishing before pause, stop and destroy takes the activity to the end of its lifecycle.
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    /** The Community tab opens on its four tabs, and again after another tab. */
    @Test
    public void communityTabShowsItsFourTabs() throws Exception {
        MainActivity activity = dashboard();
        // Two visits, each going through Me first, so the second visit checks the tab layout built
        // again after leaving Community, not only the first build.
        for (int visit = 0; visit < 2; visit++) {
            tap(activity, R.id.item_me);
            tap(activity, R.id.item_community);
            // The Discover screen is looked up on each visit rather than kept, since the second
            // visit may show a different instance.
            TabLayout tabs = find(activity.getSupportFragmentManager(), DiscoverScreen.class).requireView().findViewById(R.id.tabLayoutDiscover);
            assertEquals(4, tabs.getTabCount());
            // Index 3 is the last of the four tabs; its text is compared with the string resource
            // rather than a literal.
            assertEquals(activity.getString(R.string.educationLabel), tabs.getTabAt(3).getText());
        }
    }

    /** Community > Follow lists the wall's posts, newest first, in rows with a height. */
    @Test
    public void followTabListsTheWallsPosts() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_community);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPaperDiscover)).setCurrentItem(1, false);
        settle();
        // Page 1 of the Discover pager is the Follow tab; setCurrentItem with smoothScroll false
        // switches at once, with no animation to wait for.
        RecyclerView feed = find(activity.getSupportFragmentManager(), TabFollow.class).requireView().findViewById(R.id.recyclerFlow);
        // Two posts are on the wall, and the first row laid out must be the newest, the one
        // starting "Added some $NVLT".
        assertEquals(2, feed.getAdapter().getItemCount());
        assertTrue(rowsShown(feed) > 0);
        assertTrue(((android.widget.TextView) feed.getChildAt(0).findViewById(R.id.tvContent)).getText().toString().startsWith("Added some $NVLT"));
    }

    /** A post's detail lists its comments (the list got none of the loaded page). */
    @Test
    public void postDetailListsItsComments() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_community);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPaperDiscover)).setCurrentItem(1, false);
        settle();
        RecyclerView feed = find(activity.getSupportFragmentManager(), TabFollow.class).requireView().findViewById(R.id.recyclerFlow);
        feed.getChildAt(1).findViewById(R.id.llCommentAndNumber).performClick(); // Watching $HRB, one comment
        settle();
        // The detail screen is found by type once the tap on the comment area has navigated to it.
        RecyclerView comments = find(activity.getSupportFragmentManager(), PostDetailScreen.class).requireView().findViewById(R.id.rcvComment);
        // Exactly one comment is expected, and it must be laid out with a height, not just counted
        // by the adapter.
        assertEquals(1, comments.getAdapter().getItemCount());
        assertTrue(rowsShown(comments) > 0);
        assertEquals("Same here.", ((TextView) comments.getChildAt(0).findViewById(R.id.tvContentComment)).getText().toString());
    }

    /** A post's deletion answered after the screen has turned (the Follow tab built anew) does not crash the app. */
    @Test
    public void postDeletionAnsweredAfterTheScreenTurnedDoesNotCrash() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_community);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPaperDiscover)).setCurrentItem(1, false);
        settle();
        TabFollow follow = find(activity.getSupportFragmentManager(), TabFollow.class);
        // A copy of the current configuration with only the orientation changed;
        // configurationChange then rebuilds the activity and its fragments.
        android.content.res.Configuration turned = new android.content.res.Configuration(activity.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned); // turned while the deletion was on its way
        settle();
        new TabFollowDeletePostCallback(follow, 0).invoke(new PostDetailRequest("P2", "")); // its answer, to the tab it was asked from
        // The old TabFollow is kept, and the callback runs against it after the rebuild. The test
        // passes if invoke throws nothing and the tab found now is a different instance.
        assertTrue(find(controller.get().getSupportFragmentManager(), TabFollow.class) != follow);
    }

    /** The heart tapped twice likes the post, then unlikes it: its detail, loaded from the server, shows no like. */
    @Test
    public void heartTappedTwiceLeavesThePostUnliked() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_community);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPaperDiscover)).setCurrentItem(1, false);
        settle();
        RecyclerView feed = find(activity.getSupportFragmentManager(), TabFollow.class).requireView().findViewById(R.id.recyclerFlow);
        // Two taps on the first post's heart, the first to like it and the second to unlike it,
        // each settled before the next.
        for (int i = 0; i < 2; i++) {
            feed.getChildAt(0).findViewById(R.id.cbNumFavorite).performClick(); // Added some $NVLT, no likes
            settle();
        }
        // The same first post's comment area then opens its detail.
        feed.getChildAt(0).findViewById(R.id.llCommentAndNumber).performClick();
        settle();
        TextView heart = find(activity.getSupportFragmentManager(), PostDetailScreen.class).requireView().findViewById(R.id.cbNumFavorite);
        // After a like and then an unlike, the detail's count must read "0" and its heart must not
        // be checked.
        assertEquals("0", heart.getText().toString());
        assertFalse(((android.widget.CompoundButton) heart).isChecked());
    }

    /** Community shown again after a post lists its page right under the tabs (the loading placeholder stood between them). */
    @Test
    public void communityShownAgainHasItsPageUnderTheTabs() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_community);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPaperDiscover)).setCurrentItem(1, false);
        settle();
        RecyclerView feed = find(activity.getSupportFragmentManager(), TabFollow.class).requireView().findViewById(R.id.recyclerFlow);
        feed.getChildAt(0).findViewById(R.id.llCommentAndNumber).performClick();
        settle();
        // Back goes through the dispatcher, as a system back would, to return to Community.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        View community = find(activity.getSupportFragmentManager(), DiscoverScreen.class).requireView();
        // Equal edges mean nothing is laid out between the tab strip and the pager; for example,
        // tabs ending at y 120 must put the pager's top at 120.
        assertEquals(community.findViewById(R.id.tabLayoutDiscover).getBottom(), community.findViewById(R.id.viewPaperDiscover).getTop());
    }

    /** A group joined from Community > Groups is listed there with its posts (and left again). */
    @Test
    public void joinedGroupIsListedWithItsPosts() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_community);
        // The Groups browse list is read with no tab selected after opening Community, and it
        // holds two groups to join.
        RecyclerView browse = find(activity.getSupportFragmentManager(), TabJoinGroup.class).requireView().findViewById(R.id.rvListGroup);
        assertEquals(2, browse.getAdapter().getItemCount());
        browse.getChildAt(0).findViewById(R.id.tvJoinGroups).performClick(); // SG Dividend Investors
        settle();
        View groups = find(activity.getSupportFragmentManager(), TabGroup.class).requireView();
        // A one-element array gives the lambda below a slot it can write, since a lambda may only
        // capture effectively final locals.
        boolean[] left = {false};
        // The finally block leaves G100 even when an assertion fails, and waits until the leave
        // callback has run before the test ends.
        try {
            assertEquals(1, ((RecyclerView) groups.findViewById(R.id.rcvListGroup)).getAdapter().getItemCount());
            assertEquals(2, ((RecyclerView) groups.findViewById(R.id.rvPostsVertical)).getAdapter().getItemCount()); // the groups' row, its post
        } finally {
            new GroupListViewModel().clickJoinLeaveGroup("leave", "G100", () -> { left[0] = true; return kotlin.Unit.INSTANCE; });
            StandInServers.await(() -> left[0]);
        }
    }

    /** A group search's saved keyword deleted from the list filtered by typing is the one deleted (the row's place in the whole list was used). */
    @Test
    public void keywordDeletedFromTheFilteredListIsTheOneDeleted() throws Exception {
        MainActivity activity = dashboard();
        // Saved keywords are kept per station id, so the same id, read from prefs and empty if
        // unset, is used both to add and to read back.
        String station = PrefUtil.Companion.getInstance(activity).getValue("KEY_CQ_STATION_ID", "");
        for (String key : new String[] {"alpha", "beta", "gamma"}) PrefData.INSTANCE.addSearchKey(key, station, activity); // newest first
        Bundle args = new Bundle();
        args.putString("ARG_GROUP_ID", "G100");
        args.putString("ARG_GROUP_NAME", "SG Dividend Investors");
        // Opens the group search directly through navigation, with the group's id and name as
        // arguments.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.toSearchInGroup, args);
        settle();
        View search = find(activity.getSupportFragmentManager(), TabGroupSearch.class).requireView();
        ((TextView) search.findViewById(R.id.iclSearchGlobal).findViewById(R.id.edtSearch)).setText("alp");
        // Typing "alp" filters the list down to alpha alone, so row 0 of the filtered list is
        // alpha while index 0 of the whole list is gamma.
        settle();
        ((RecyclerView) search.findViewById(R.id.rvItemSearch)).getChildAt(0).findViewById(R.id.imgIconDelete).performClick();
        // Only alpha may be gone. Stored newest first, the list was gamma, beta, alpha, and using
        // index 0 of the whole list would remove gamma instead.
        assertEquals(java.util.List.of("gamma", "beta"), PrefData.INSTANCE.getSearchKeyList(station, activity));
    }

    /** Market > Stocks lists the first exchange's top gainers. */
    @Test
    public void marketStocksListTopGainers() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_market);
        // Top gainers sit in a child container of the stock tab, so they are looked up by
        // container id in that tab's child fragment manager.
        Fragment stocks = find(activity.getSupportFragmentManager(), TabMarketStockScreen.class);
        Fragment gainers = stocks.getChildFragmentManager().findFragmentById(R.id.frgContainerTopGainer);
        // The container must hold a TopGainerFragment, not another kind of list.
        assertTrue(gainers instanceof TopGainerFragment);
        // rowsShown gives 0 when the list itself is 0 px high, so this also checks that the list
        // got a height.
        assertTrue(rowsShown(gainers.requireView().findViewById(R.id.rvListMarketTop)) > 0);
    }

    /** Market > Calendar: an event tapped on Today, after Recent was shown, opens its own detail, with its name. */
    @Test
    public void calendarEventOpensItsDetail() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_market);
        View market = find(activity.getSupportFragmentManager(), MarketScreen.class).requireView();
        TabLayout tabs = market.findViewById(R.id.tabLayoutWatchList);
        // The Calendar tab is matched by its label rather than a fixed index, and the pager is
        // moved straight to the matching page without animation.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (activity.getString(R.string.calendarLabel).contentEquals(tabs.getTabAt(i).getText())) {
                ((androidx.viewpager2.widget.ViewPager2) market.findViewById(R.id.pagerMarket)).setCurrentItem(i, false);
            }
        }
        settle();
        tap(activity, R.id.tvRecentMarketCalendar); // each page loads its list once, Recent last
        tap(activity, R.id.tvTodayMarketCalendar);
        MarketCalenderScreen today = find(activity.getSupportFragmentManager(), MarketCalenderScreen.class); // the first: Today
        RecyclerView events = today.requireView().findViewById(R.id.rvMarketCalendar);
        View event = null;
        // Takes the first child that has a tvMarketName, skipping rows without one; the loop stops
        // as soon as one is found.
        for (int i = 0; i < events.getChildCount() && event == null; i++) {
            if (events.getChildAt(i).findViewById(R.id.tvMarketName) != null) event = events.getChildAt(i);
        }
        // The name is read before the tap so it can be matched on the detail screen.
        String name = ((TextView) event.findViewById(R.id.tvMarketName)).getText().toString();
        event.performClick();
        settle();
        // The tap must land on the calendar detail destination, and that detail must show the same
        // name the row showed.
        assertEquals(R.id.calendarDetailScreen, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        View detail = find(activity.getSupportFragmentManager(), CalendarDetailScreen.class).requireView();
        assertEquals(name, ((TextView) detail.findViewById(R.id.tvMarketName)).getText().toString().trim()); // it ends in the dot's room
    }

    /** Trade > UT lists the fund held; Trade > Stocks shows the day's two orders and the stock held. */
    @Test
    public void tradeTabsShowHoldingsOrdersAndPositions() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_trade);
        TabLayout products = activity.findViewById(R.id.tabLayoutTradeScreen);
        products.getTabAt(1).select(); // UT
        settle();
        Fragment holdings = find(activity.getSupportFragmentManager(), TabTradeHolding.class);
        // Exactly one fund row is laid out, for the one fund held.
        assertEquals(1, rowsShown(holdings.requireView().findViewById(R.id.rvMoreTradeDetail)));

        products.getTabAt(0).select(); // Stocks: Positions, Orders, Cash
        settle();
        Fragment stocks = find(activity.getSupportFragmentManager(), TradeStockScreen.class);
        // Positions is the stocks screen's first inner tab, so it is looked up in that screen's
        // child fragment manager.
        Fragment positions = find(stocks.getChildFragmentManager(), TabMoreTrade.class);
        assertTrue(rowsShown(positions.requireView().findViewById(R.id.rvMoreTradeDetail)) > 0);
        ((TabLayout) stocks.requireView().findViewById(R.id.tabLayoutTrade)).getTabAt(1).select();
        settle();
        Fragment orders = find(stocks.getChildFragmentManager(), TabTradeOrders.class);
        // Two order rows for the day's two orders; a row without a height would not be counted.
        assertEquals(2, rowsShown(orders.requireView().findViewById(R.id.rvContainerTradeOrder)));
    }

    /** Trade > Stocks > Positions: the Holding toggle, tapped from Intraday, stays checked and opens the holding page. */
    @Test
    public void holdingToggleOpensTheHoldingPage() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_trade);
        ((TabLayout) activity.findViewById(R.id.tabLayoutTradeScreen)).getTabAt(0).select(); // Stocks
        settle();
        Fragment stocks = find(activity.getSupportFragmentManager(), TradeStockScreen.class);
        View positions = find(stocks.getChildFragmentManager(), TabTradePositions.class).requireView();
        // Intraday is tapped first so that Holding is tapped while coming from Intraday.
        positions.findViewById(R.id.tvInstraday).performClick();
        settle();
        positions.findViewById(R.id.tvHolding).performClick();
        settle();
        // The toggle must stay checked after the tap, and the details pager must sit on the page
        // whose index is HOLDING_TYPE2's value.
        assertTrue(((android.widget.Checkable) positions.findViewById(R.id.tvHolding)).isChecked());
        assertEquals(TypeModeTabPositionTrade.HOLDING_TYPE2.getValue(),
                ((androidx.viewpager2.widget.ViewPager2) positions.findViewById(R.id.vpgPositionDetail)).getCurrentItem());
    }

    /** HRB's analytics tab holds its five sections, the balance sheet charted; its news tab lists its headline, and a research report opens as one. */
    @Test
    public void counterTabsShowAnalyticsSectionsAndNews() throws Exception {
        MainActivity activity = dashboard();
        Bundle counter = new Bundle(); // as WatchListTab.goToCounterDetail
        counter.putString("COUNTER_DETAIL_ID_ARG", "SG_HRB");
        counter.putString("COUNTER_DETAIL_PRODUCT", "ST");
        counter.putString("COUNTER_DETAIL_MARKET", "SG");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("ST"), counter);
        settle();
        TabLayout tabs = activity.findViewById(R.id.tlCounterDetail);
        tabs.getTabAt(2).select(); // Quotes, News, Stock analytics
        settle();
        Fragment analytics = find(activity.getSupportFragmentManager(), StockAnalyticsTab.class);
        // Counts the child fragments that are analytics sections and were laid out with a height.
        // All five must pass, so a section left 0 px high fails the count.
        assertEquals(5, analytics.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StockAnalyticsTab.IStockAnalyticSection && f.requireView().getHeight() > 0).count());
        View balanceSheet = analytics.requireView().findViewById(R.id.contentBalanceSheet); // drawn from its own rows
        assertEquals(activity.getString(R.string.balanceSheetLabel), String.valueOf(((TextView) balanceSheet.findViewById(R.id.tvTitleFinancial)).getText()));
        // The combined chart must hold at least one entry, so the balance sheet was charted from
        // data and not left empty.
        assertTrue(((CombinedChart) balanceSheet.findViewById(R.id.cbIncomeChart)).getData().getEntryCount() > 0);

        // Index 1 is the News tab.
        tabs.getTabAt(1).select();
        settle();
        // The news tab holds a news section and an articles section; each is found by its own
        // type, and both lists use the id rvCounterNews.
        Fragment news = find(activity.getSupportFragmentManager(), NewsSectionFragment.class);
        assertEquals(1, rowsShown(news.requireView().findViewById(R.id.rvCounterNews)));
        Fragment reports = find(activity.getSupportFragmentManager(), ArticlesSectionFragment.class);
        ((RecyclerView) reports.requireView().findViewById(R.id.rvCounterNews)).getChildAt(0).performClick();
        settle();
        // Tapping the first research row opens a screen whose back title is the analyst research
        // report label.
        assertEquals(activity.getString(R.string.analystResearchReportLabel),
                String.valueOf(((TextView) activity.findViewById(R.id.tvBackAnalystCallDetails)).getText()));
    }

    /** An FX CFD's News tab fills only its news, so no Posts or Articles head stands over nothing. */
    @Test
    public void fxCfdNewsTabHasNoEmptySectionHeads() throws Exception {
        MainActivity activity = dashboard();
        Bundle counter = new Bundle(); // as WatchListTab.goToCounterDetail
        counter.putString("COUNTER_DETAIL_ID_ARG", "CFD/FX/FX/EURUSD.CFD");
        counter.putString("COUNTER_DETAIL_PRODUCT", "CFD");
        counter.putString("COUNTER_DETAIL_MARKET", "FX");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("CFD"), counter);
        settle();
        TabLayout tabs = activity.findViewById(R.id.tlCounterDetail);
        // The News tab is picked by its label, since an FX CFD has fewer tabs than a stock and the
        // index differs.
        for (int i = 0; i < tabs.getTabCount(); i++) if (activity.getString(R.string.NewsLabel).contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        settle();
        View news = find(activity.getSupportFragmentManager(), CounterDetailNewsTab.class).requireView();
        // isShown is true only when the view and every ancestor are visible, so this checks
        // visibility on screen, not just the view's own flag.
        assertTrue(news.findViewById(R.id.rvCounterNews).isShown());
        assertFalse(news.findViewById(R.id.tvPostsSection).isShown());
        assertFalse(news.findViewById(R.id.tvArticlesSection).isShown());
    }

    /** A CFD counter opened after another, and shown again after another was opened over it, has its own tabs (EURUSD.CFD after HRB.CFD has no Stock analytics tab) and Key stats, as has the stock screen. */
    @Test
    public void cfdOpenedAfterAnotherHasItsOwnTabs() throws Exception {
        MainActivity activity = dashboard();
        Bundle first = new Bundle(); // as WatchListTab.goToCounterDetail
        first.putString("COUNTER_DETAIL_ID_ARG", "CFD/SG/SGX/HRB.CFD");
        first.putString("COUNTER_DETAIL_PRODUCT", "CFD");
        first.putString("COUNTER_DETAIL_MARKET", "SG");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("CFD"), first);
        settle();
        // Back from HRB.CFD returns to the dashboard, so EURUSD.CFD is opened after the first
        // counter rather than over it.
        activity.onBackPressed();
        settle();
        Bundle second = new Bundle();
        second.putString("COUNTER_DETAIL_ID_ARG", "CFD/FX/FX/EURUSD.CFD");
        second.putString("COUNTER_DETAIL_PRODUCT", "CFD");
        second.putString("COUNTER_DETAIL_MARKET", "FX");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("CFD"), second);
        settle();
        TabLayout tabs = activity.findViewById(R.id.tlCounterDetail);
        assertEquals(2, tabs.getTabCount()); // Quotes, News
        // HRB.CFD is opened over EURUSD.CFD and then closed, to check the tabs once EURUSD.CFD is
        // shown again.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("CFD"), first);
        settle();
        activity.onBackPressed();
        settle();
        tabs = activity.findViewById(R.id.tlCounterDetail);
        assertEquals(2, tabs.getTabCount()); // shown again after HRB.CFD was opened over it

        Bundle nvlt = new Bundle(); // opened over HRB.CFD, then over the HRB stock: each shown again has its own Key stats
        nvlt.putString("COUNTER_DETAIL_ID_ARG", "US_NVLT");
        nvlt.putString("COUNTER_DETAIL_PRODUCT", "ST");
        nvlt.putString("COUNTER_DETAIL_MARKET", "US");
        Bundle stock = new Bundle();
        stock.putString("COUNTER_DETAIL_ID_ARG", "SG_HRB");
        stock.putString("COUNTER_DETAIL_PRODUCT", "ST");
        stock.putString("COUNTER_DETAIL_MARKET", "SG");
        // HRB.CFD's high is read first. NVLT opened over it must show a different high, and back
        // must bring HRB.CFD's own value again.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("CFD"), first);
        settle();
        String high = highShown(activity);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("ST"), nvlt);
        settle();
        assertNotEquals(high, highShown(activity));
        activity.onBackPressed();
        settle();
        assertEquals(high, highShown(activity));
        // The same check for the HRB stock screen: the high it shows before NVLT is opened over it
        // must be the one shown after back.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("ST"), stock);
        settle();
        high = highShown(activity);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("ST"), nvlt);
        settle();
        activity.onBackPressed();
        settle();
        assertEquals(high, highShown(activity));
    }

    /**
     * Text of the Key stats high value as a String, so a null text reads "null" and two reads can
     * be compared with assertEquals.
     */
    private static String highShown(MainActivity activity) {
        return String.valueOf(((TextView) activity.findViewById(R.id.tvHighValueCounter)).getText());
    }

    /** Trade > Robo > Get started opens the robo opening screen (its note holds the number and address it styles). */
    @Test
    public void roboGetStartedOpensTheOpeningScreen() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_trade);
        TabLayout products = activity.findViewById(R.id.tabLayoutTradeScreen);
        // Product tabs are matched by the "Robo" label, and each tab with that label is selected
        // in turn.
        for (int i = 0; i < products.getTabCount(); i++) if ("Robo".contentEquals(products.getTabAt(i).getText())) products.getTabAt(i).select();
        settle();
        find(activity.getSupportFragmentManager(), TabRoboGeneralScreen.class).requireView().findViewById(R.id.btnGetStarted).performClick();
        settle();
        // After Get started, the current destination must be the robo opening screen.
        assertEquals(R.id.openAccountRobo, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** Trade > RSP > Unit trust RSP shows the plan held on screen (the plans pager has a height), and its Amend plan opens it. */
    @Test
    public void rspTabShowsThePlanAndAmendOpensIt() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_trade);
        TabLayout products = activity.findViewById(R.id.tabLayoutTradeScreen);
        for (int i = 0; i < products.getTabCount(); i++) if ("RSP".contentEquals(products.getTabAt(i).getText())) products.getTabAt(i).select();
        settle();
        // The Unit trust RSP switch inside the RSP screen shows the tab of active plans.
        find(activity.getSupportFragmentManager(), TradeRSPScreen.class).requireView().findViewById(R.id.tvUnitTrustRsp).performClick();
        settle();
        View plan = find(activity.getSupportFragmentManager(), RspActiveTab.class).requireView();
        // One plan row laid out with a height.
        assertEquals(1, rowsShown(plan.findViewById(R.id.rvListInvestmentInstructionUT)));
        View amend = plan.findViewById(R.id.btnAmend);
        assertTrue(amend.isShown() && amend.getGlobalVisibleRect(new Rect())); // on screen, not clipped by a 0 px pager
        amend.performClick();
        settle();
        assertEquals(R.id.amendPlanScreen, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** HRB's Quotes page shows its top price and holds its sections in its scroll view, which reaches down to the trade summary. */
    @Test
    public void quotesPageScrollsToItsTradeSummary() throws Exception {
        MainActivity activity = dashboard();
        Bundle counter = new Bundle(); // as WatchListTab.goToCounterDetail
        counter.putString("COUNTER_DETAIL_ID_ARG", "SG_HRB");
        counter.putString("COUNTER_DETAIL_PRODUCT", "ST");
        counter.putString("COUNTER_DETAIL_MARKET", "SG");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("ST"), counter);
        settle();
        View page = find(activity.getSupportFragmentManager(), CounterDetailQuotesTab.class).requireView();
        androidx.core.widget.NestedScrollView scroll = page.findViewById(R.id.nsvContainerQuoteCounter);
        View tradeSummary = page.findViewById(R.id.frgTradeSummary);
        // Both the scroll view and the trade summary must have been laid out with a height.
        assertTrue(scroll.getHeight() > 0 && tradeSummary.getHeight() > 0);
        // Walks up from the trade summary until it reaches the scroll view or the top of the view
        // tree; ending on the scroll view shows the summary sits inside it.
        View parent = tradeSummary;
        while (parent != null && parent != scroll) parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        assertEquals(scroll, parent);
        // The scroll view's content child being taller than the scroll view itself means there is
        // content to scroll down to.
        assertTrue(scroll.getChildAt(0).getHeight() > scroll.getHeight());
        // The top price header must also be laid out with a height.
        assertTrue(find(activity.getSupportFragmentManager(), TopPriceDetailCounter.class).requireView().findViewById(R.id.tvBigCounterPrice).getHeight() > 0);
    }

    /** A Watchlist tab row holds its counter's name and, beside it, its price. */
    @Test
    public void watchlistRowShowsNameAndPriceSideBySide() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_watch_list);
        RecyclerView rows = activity.findViewById(R.id.rvCountersNamePortrait);
        // getLocationOnScreen fills x at index 0 and y at index 1.
        int[] name = new int[2], price = new int[2];
        View nameView = rows.getChildAt(0).findViewById(R.id.tvProductName), priceView = rows.getChildAt(0).findViewById(R.id.pricePMPField);
        nameView.getLocationOnScreen(name);
        priceView.getLocationOnScreen(price);
        // The price must start at or to the right of the name's right edge, and the two vertical
        // ranges must overlap. For example, a name at x 40, y 100, width 200, height 50 and a
        // price at x 260, y 110, height 40 pass, since 260 >= 240, 110 < 150 and 100 < 150.
        assertTrue(price[0] >= name[0] + nameView.getWidth());
        assertTrue(price[1] < name[1] + nameView.getHeight() && name[1] < price[1] + priceView.getHeight());
    }

    /** The Move-to dialog of a group's edit screen lists the other groups in rows with a height. */
    @Test
    public void moveToDialogListsTheOtherGroups() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_watch_list);
        View groups = find(activity.getSupportFragmentManager(), WatchListScreen.class).requireView();
        ((TabLayout) groups.findViewById(R.id.tabLayoutWatchList)).getTabAt(1).select(); // All, My Watchlist, US Tech, Funds
        settle();
        // The pager keeps several group tabs built. The resumed one is taken as the page on
        // screen, and if more than one is resumed, the last one found wins.
        WatchListTab group = null;
        for (WatchListTab t : all(activity.getSupportFragmentManager(), WatchListTab.class)) if (t.isResumed()) group = t;
        group.requireView().findViewById(R.id.ivEditWatchList).performClick();
        settle();
        View edit = find(activity.getSupportFragmentManager(), EditWatchListScreen.class).requireView();
        ((RecyclerView) edit.findViewById(R.id.rvContainerEdit)).getChildAt(0).findViewById(R.id.cbSettingEdit).performClick();
        // With the first row's checkbox ticked, Add to opens the Move-to dialog.
        edit.findViewById(R.id.layoutAddTo).performClick();
        settle();
        DiaLogAddGroup dialog = find(activity.getSupportFragmentManager(), DiaLogAddGroup.class);
        assertEquals(2, rowsShown(dialog.requireDialog().findViewById(R.id.rvContainerGroupItem))); // US Tech, Funds
    }

    /** The system can build the Move-to dialog, the stock-info sheet, the alert-option sheet, the group-choice sheet, the trade confirms, the trade disclaimers, the order, comment-option and trailer-fee sheets, the e-statement calendar and the CFD condition sheets again when the screen turns while one is open. */
    @Test
    public void dialogsAreBuiltAgainByTheFragmentFactory() {
        // FragmentFactory.instantiate builds each class through its no-argument constructor, as
        // the system does when it restores fragments, and throws if the class cannot be built that
        // way. The check also requires the built object to be of that exact class.
        for (Class<?> sheet : new Class<?>[] {DiaLogAddGroup.class, BottomSheetStockInfo.class, AlertOptionDialog.class, DialogSelectGroup.class,
                DialogConfirmTradeBond.class, DialogConfirmTradeFX.class, DialogConfirmTradeFuturesFX.class, DialogConfirmTradeNewIssue.class, DialogDisclaimerTrade.class,
                DialogShowDisclaimerTrade.class, DialogSubscriptionOrderDetailBonds.class, EditCommentOptionDialog.class, DialogTrailerFeesAlert.class,
                DialogCalendarEstatement.class, DialogLimitOrderTradeTicketCFD.class, DialogLimitOrderTradeTicketCFDDMA.class})
            assertEquals(sheet, new FragmentFactory().instantiate(getClass().getClassLoader(), sheet.getName()).getClass());
    }

    /** Community > Follow's Post on your group sheet, its callback lost when the screen turns, closes then. */
    @Test
    public void groupSheetClosesWhenTheScreenTurns() throws Exception {
        MainActivity activity = dashboard();
        tap(activity, R.id.item_community);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPaperDiscover)).setCurrentItem(1, false);
        settle();
        // Post on your group opens the group-choice sheet from the Follow tab.
        find(activity.getSupportFragmentManager(), TabFollow.class).requireView().findViewById(R.id.tvPostOnYourGroup).performClick();
        settle();
        // The sheet must be found while open, so the null after the turn shows it was closed by
        // the turn rather than never opened.
        assertTrue(find(activity.getSupportFragmentManager(), DialogSelectGroup.class) != null);
        android.content.res.Configuration turned = new android.content.res.Configuration(activity.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        settle();
        assertNull(find(controller.get().getSupportFragmentManager(), DialogSelectGroup.class));
    }

    /** A funding-history detail and the e-statement calendar, open when the screen turns, are closed rather than shown again with no item or built without their dates. */
    @Test
    public void fundingDetailAndStatementCalendarCloseWhenTheScreenTurns() throws Exception {
        MainActivity activity = dashboard();
        // Both dialogs are shown on the dashboard screen's child fragment manager, with no tag.
        FragmentManager fm = find(activity.getSupportFragmentManager(), DashBoardScreen.class).getChildFragmentManager();
        // Today's date, formatted as day, English month abbreviation and year, is used for both of
        // the calendar's dates.
        String today = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        // The history item is parsed from JSON with only a description set.
        new DetailFundingHistoryDialog(new Gson().fromJson("{\"description\":\"Deposit\"}", HistoryItemModel.class), ProductAccessType.STOCK).show(fm, null);
        new DialogCalendarEstatement(today, false, today, false, null, null).show(fm, null);
        settle();
        android.content.res.Configuration turned = new android.content.res.Configuration(activity.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        settle();
        // all() searches the new activity's whole fragment tree, so neither dialog may be found
        // anywhere after the rebuild.
        assertTrue(all(controller.get().getSupportFragmentManager(), DetailFundingHistoryDialog.class).isEmpty());
        assertTrue(all(controller.get().getSupportFragmentManager(), DialogCalendarEstatement.class).isEmpty());
    }

    /** A bond order's amend answered after the screen has turned does not crash the app. */
    @Test
    public void bondAmendAnsweredAfterTheScreenTurnedDoesNotCrash() throws Exception {
        MainActivity activity = dashboard();
        // The sheet is shown on the dashboard's child fragment manager, so the turn rebuilds it
        // along with the dashboard.
        FragmentManager fm = find(activity.getSupportFragmentManager(), DashBoardScreen.class).getChildFragmentManager();
        // BO0000202 is open for 10,000 at 102.00: the sheet is told 101.00, so 102.00 is sent and the order stays as it was
        DialogWithDrawAmenBonds.newInstance(true, new Gson().fromJson("{\"amendURI\":\"/bo/order/BO0000202/amend\",\"bondOrderInfoResult\":{\"counterID\":\"BO_SGGB30\","
                + "\"exchange\":\"BOND\",\"side\":\"2\",\"settlementCurrency\":\"SGD\",\"orderPrice\":\"101.00\",\"orderQty\":\"10000\"}}", TradeOrderDetailBondsModel.class)).show(fm, null);
        settle();
        // The amend sheet's dialog is found on the same child manager it was shown on.
        android.app.Dialog sheet = find(fm, DialogWithDrawAmenBonds.class).requireDialog();
        ((TextView) sheet.findViewById(R.id.iclLimitOrder).findViewById(R.id.etRightLabel)).setText("102.00");
        // Submit is tapped and the screen turned at once, with no settle between, so the amend's
        // answer can only arrive after the rebuild.
        sheet.findViewById(R.id.etSubmitAmenWithdraw).performClick();
        android.content.res.Configuration turned = new android.content.res.Configuration(activity.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned); // turned while the amend was on its way
        settle();
        // The dashboard in the new activity must still be resumed once that answer has been
        // handled.
        assertTrue(find(controller.get().getSupportFragmentManager(), DashBoardScreen.class).isResumed());
    }

    /** Position details' Buy and Sell: a future expiring later this month still trades; a holding's Sell opens the ticket on Sell. */
    @Test
    public void positionDetailsTradeOnTheSideTapped() throws Exception {
        MainActivity activity = dashboard();
        FragmentManager fm = find(activity.getSupportFragmentManager(), DashBoardScreen.class).getChildFragmentManager();
        // The current month in the "MMM yyyy" pattern, set as the future's expiry so that it
        // expires within this month.
        String thisMonth = new java.text.SimpleDateFormat("MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        // A future position parsed from JSON with product icon FUT, that expiry and an empty
        // month.
        DialogPositionDetailFutureFx.newInstance("FT", new Gson().fromJson("{\"data\":{\"productIcon\":\"FUT\",\"expiry\":\"" + thisMonth + "\",\"month\":\"\"}}", TradePositionFuturesModel.class)).show(fm, null);
        settle();
        // Amend must stay enabled for a future that is still in its expiry month.
        assertTrue(find(fm, DialogPositionDetailFutureFx.class).requireDialog().findViewById(R.id.tvOrderAmend).isEnabled());
        // The future's detail is dismissed before the holding's detail is shown.
        find(fm, DialogPositionDetailFutureFx.class).dismiss();
        // A tradable HRB holding on SGX, parsed from JSON; an empty string and null fill the
        // remaining newInstance arguments.
        DialogPositionHoldingDetailTypeTwo.newInstance(new Gson().fromJson("{\"counterID\":\"SG_HRB\",\"market\":\"SG\",\"exchange\":\"SGX\",\"tradable\":true}", TradeHoldingsTypeTwoListModel.class), "", null).show(fm, null);
        settle();
        // tvOrderWidthDraw is the holding detail's Sell, and the ticket it opens must start with
        // Sell checked.
        find(fm, DialogPositionHoldingDetailTypeTwo.class).requireDialog().findViewById(R.id.tvOrderWidthDraw).performClick();
        settle();
        // The ticket screen is found by type on the activity's fragment manager.
        assertTrue(((android.widget.Checkable) find(activity.getSupportFragmentManager(), TradeTicketSGScreen.class).requireView().findViewById(R.id.tvSell)).isChecked());
    }

    /** Rows laid out with a height (a list drawn 0 px high shows none). */
    private static int rowsShown(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).getHeight() > 0) shown++;
        // A list that is itself 0 px high counts as showing none, whatever its children measure;
        // for example, a 0 px list with three 40 px rows gives 0.
        return list.getHeight() > 0 ? shown : 0;
    }

    /**
     * Stores the controller in the field so close() can end the activity.
     */
    private MainActivity dashboard() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        return controller.get();
    }

    /**
     * Clicks the view with that id anywhere in the activity, then settles so the next lookup sees
     * the result.
     */
    private static void tap(MainActivity activity, int id) throws InterruptedException {
        View v = activity.findViewById(id);
        v.performClick();
        settle();
    }

    /**
     * Depth-first over the manager and every nested child manager. Each fragment is added if it
     * matches, then its own children are searched, so a parent always comes before its
     * descendants.
     */
    private static <T extends Fragment> java.util.List<T> all(FragmentManager fm, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
            out.addAll(all(f.getChildFragmentManager(), type));
        }
        return out;
    }
}
