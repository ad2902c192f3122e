/*
 * Drives MarketStockViewModel and the older top movers adapter under Robolectric and checks what
 * they publish. The first test logs in through StandInServers and loads the market list, then an
 * exchange's indices, then its top gainers, taking each answer from the view model's LiveData with
 * awaitValue. The indices and the gainers both arrive on one LiveData, so it is cleared between
 * the two calls. The two sort tests need no login: they build rows by hand and sort them through
 * the adapter's private click listener or through getSortedListMarketTop.
 */
package com.fenlaza.pmobile3.viewmodels.market;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import b2b.android.lib.pojo.counter.STTopCounter;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting;
import com.fenlaza.pmobile3.constant.TopMarketType;
import com.fenlaza.pmobile3.model.MarketModel;
import com.fenlaza.pmobile3.model.MarketTopItemModel;
import com.fenlaza.pmobile3.model.MarketTopModelCustom;

import common.features.adapter.TopMoversHorizontalListAdapter;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stock markets: the market list of the Market tab, then an exchange's indices and top movers. */
@RunWith(RobolectricTestRunner.class)
public class MarketStockTest {

    @Test
    public void marketsAreListedOncePerMarketWithoutPreIpoThenTopGainersRiseMostFirst() throws Exception {
        AppApplication app = StandInServers.logIn();
        MarketStockViewModel vm = new MarketStockViewModel();
        vm.getListMarketStock(app, false, null);
        List<MarketModel> markets = awaitValue(() -> vm.getMListMarketStockLiveData().getValue());
        List<String> shown = new ArrayList<>();
        for (MarketModel m : markets) shown.add(m.getMarket());
        assertEquals("one tab per market, in the app's market order, no pre-IPO", List.of("SG", "US", "HK"), shown);
        // This list is read without awaitValue, after the wait on the tab list above has returned.
        List<MarketModel> exchanges = vm.getMListMarketStockLiveDataDuplicate().getValue();
        assertEquals("every exchange but the pre-IPO one", 4, exchanges.size());

        vm.getListStockIndices(app, "SG", "SGX", false, null);
        List<MarketTopItemModel> indices = awaitValue(() -> vm.getTopMarketModelLD().getValue()).getTopCounters();
        assertFalse(indices.isEmpty());
        for (MarketTopItemModel i : indices) assertEquals("SG", i.getMarket());

        // Both the indices and the top movers are published on getTopMarketModelLD. Clearing it
        // keeps the awaitValue below from returning the indices still held from the previous call.
        vm.getTopMarketModelLD().setValue(null);
        vm.getListTopMarketWithType(app, new MarketTopModelCustom("SG", "SGX", TopMarketType.TOP_GAINER, true, true), false, null);
        List<MarketTopItemModel> gainers = awaitValue(() -> vm.getTopMarketModelLD().getValue()).getTopCounters();
        assertFalse(gainers.isEmpty());
        BigDecimal previous = null;
        for (MarketTopItemModel g : gainers) {
            // Changes are parsed as BigDecimal so they compare by value, not as text.
            BigDecimal change = new BigDecimal(g.getChange());
            assertTrue(g.getCounterID() + " rose", change.signum() > 0);
            // Each change must be no larger than the one before it; equal changes pass.
            assertTrue("largest rise first", previous == null || previous.compareTo(change) >= 0);
            assertTrue("each row has its own price topic", g.getPmpTopic().endsWith(g.getSymbol()));
            previous = change;
        }
    }

    /** The older top movers table (TopMoversHorizontalListAdapter): a tap on Last Done's header orders the rows by it, highest first. */
    @Test
    public void olderTopMoversTableSortsByTheTappedColumn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<STTopCounter> rows = new ArrayList<>();
        for (String last : new String[] {"9.5", "10.2", "1.1"}) {
            STTopCounter row = new STTopCounter();
            row.setLastDone(last);
            rows.add(row);
        }
        HashMap<Integer, String> columns = new HashMap<>();
        columns.put(1, app.getString(com.brivibex.core.R.string.TM_LASTDONE));
        TopMoversHorizontalListAdapter table = new TopMoversHorizontalListAdapter(app, rows, columns, null, "SG");
        // sortAccordingToColumn is a private listener field, so it is read by reflection and then
        // called as a header tap would call it.
        Field tap = TopMoversHorizontalListAdapter.class.getDeclaredField("sortAccordingToColumn");
        tap.setAccessible(true);
        View header = new View(app);
        // The tag is the column's key in the map above, 1 for Last Done.
        header.setTag(1);
        ((View.OnClickListener) tap.get(table)).onClick(header);
        // The rows are sorted in place in the list given to the adapter, and by number: 9.5, 10.2,
        // 1.1 become 10.2, 9.5, 1.1, where a text sort would put 9.5 first.
        assertEquals("10.2", rows.get(0).getLastDone());
        assertEquals("1.1", rows.get(2).getLastDone());
    }

    /** Top movers: a tap on the Bid header orders the counters by bid, highest first. */
    @Test
    public void bidHeaderSortsByBid() {
        ArrayList<MarketTopItemModel> rows = new ArrayList<>();
        // Bid and High are in different orders, so the result shows which column was used. By bid
        // the rows read 2.20, 1.10, 0.50; by high they would read 1.10, 0.50, 2.20.
        for (String[] bidAndHigh : new String[][] {{"1.10", "9.00"}, {"2.20", "1.00"}, {"0.50", "5.00"}}) {
            MarketTopItemModel row = new MarketTopItemModel();
            row.setBid(bidAndHigh[0]);
            row.setHigh(bidAndHigh[1]);
            rows.add(row);
        }
        List<String> bids = new ArrayList<>();
        // The sort column is given by the column name from BID_PRICE's settings model.
        for (MarketTopItemModel row : new MarketStockViewModel().getSortedListMarketTop(
                PMPFieldsForSetting.BID_PRICE.getColumnsSettingModel().getNameColumn(), false, rows)) bids.add(row.getBid());
        assertEquals(List.of("2.20", "1.10", "0.50"), bids);
    }
}
