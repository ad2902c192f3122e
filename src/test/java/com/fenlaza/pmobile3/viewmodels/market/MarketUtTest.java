/*
 * Checks MarketUtViewModel's unit-trust tabs and performer rankings after logging in through
 * StandInServers. getUtTab publishes the asset tab names and marks the first one selected.
 * getCounter, called with a UtMarketCounterRequest for market UT, a period code and a rank type,
 * publishes the ranked funds on getMTopListMarketTopModel. Each ranking uses a new view model, so
 * its LiveData can only hold that request's answer.
 */
package com.fenlaza.pmobile3.viewmodels.market;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.MarketUtItemModel;
import com.fenlaza.pmobile3.model.apirequestmodel.UtMarketCounterRequest;
import com.fenlaza.pmobile3.ui.screens.market.uttab.TabMarketUtScreen;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unit-trust market: the asset tabs, then an asset's best and worst performers of the week. */
@RunWith(RobolectricTestRunner.class)
public class MarketUtTest {
    /**
     * Period code sent in the request for the week. The second test also sends "2", which its
     * comment gives as the month.
     */
    private static final String WEEKLY = "1";

    @Test
    public void firstAssetTabIsSelectedAndItsFundsRankBestAndWorstOverTheWeek() throws Exception {
        AppApplication app = StandInServers.logIn();
        MarketUtViewModel vm = new MarketUtViewModel();
        vm.getUtTab(app, "UT", false, null);
        List<String> tabs = awaitValue(() -> vm.getUtTabModel().getValue());
        assertEquals(List.of("Equity", "Fixed Income"), tabs);
        assertEquals("Equity", vm.getMCurrentUtTabSelected().getValue());

        // With two Equity funds, the first entry of the worst list must be the second entry of the
        // best list, as the last assertion checks.
        List<MarketUtItemModel> best = ranked(app, TabMarketUtScreen.TOP_PERFORMING_RANK_TYPE);
        List<MarketUtItemModel> worst = ranked(app, TabMarketUtScreen.WORST_PERFORMING_RANK_TYPE);
        assertEquals(2, best.size());
        assertTrue("best first", new BigDecimal(best.get(0).getReturnPrice())
                .compareTo(new BigDecimal(best.get(1).getReturnPrice())) > 0);
        assertEquals("the week's return", "1.20", best.get(0).getReturnPrice());
        assertEquals("worst first", best.get(1).getCounterID(), worst.get(0).getCounterID());
    }

    /** The full Top / Worst lists (MarketUtTopDetailBaseScreen) sort on the period's return column: week and month by their return. */
    @Test
    public void fullListsOfTheWeekAndMonthAreInOrderOfTheirReturn() throws Exception {
        AppApplication app = StandInServers.logIn();
        // Four runs in all: each of the two periods with each rank type.
        for (String period : new String[] {WEEKLY, "2"}) {
            for (String rankType : new String[] {TabMarketUtScreen.TOP_PERFORMING_RANK_TYPE, TabMarketUtScreen.WORST_PERFORMING_RANK_TYPE}) {
                MarketUtViewModel vm = new MarketUtViewModel();
                // The sort is set up before getCounter, so the list published in answer is
                // expected to arrive already in that period's order.
                vm.setupSortWithMarketTop(period, rankType, false);
                vm.getCounter(app, new UtMarketCounterRequest("UT", period, rankType, "30", "Equity", 1, "15"), false, null);
                List<MarketUtItemModel> list = awaitValue(() -> vm.getMTopListMarketTopModel().getValue());
                int order = new BigDecimal(list.get(0).getReturnPrice()).compareTo(new BigDecimal(list.get(1).getReturnPrice()));
                assertTrue(period + "/" + rankType + ": " + list.get(0).getReturnPrice() + " then " + list.get(1).getReturnPrice(),
                        TabMarketUtScreen.TOP_PERFORMING_RANK_TYPE.equals(rankType) ? order > 0 : order < 0);
            }
        }
    }

    private static List<MarketUtItemModel> ranked(AppApplication app, String rankType) throws Exception {
        // A new view model per rank type, so the best and worst lists never share one LiveData.
        MarketUtViewModel vm = new MarketUtViewModel();
        vm.getCounter(app, new UtMarketCounterRequest("UT", WEEKLY, rankType, "5", "Equity", 1, "15"), false, null);
        return awaitValue(() -> vm.getMTopListMarketTopModel().getValue());
    }
}
