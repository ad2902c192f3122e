/*
 * Checks a stock counter's detail data through three view models: quote information, market depth,
 * and intraday time and sales, each read from its LiveData after a request. Two tests then stream
 * the depth: one subscribes the depth's topic, pushes quote fields and bid/ask moves, and records
 * what getDataMarketDepthPMP hands out for each level. The last two check that MarketDepthAdapter
 * writes a level even when no row is bound, and that a keyed cell is routed to its level. Prices
 * pushed during a test are put back so later tests start from the same values.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.MarketDepthAdapter;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel;
import com.fenlaza.pmobile3.model.responseapimodel.MarketDepth;
import com.fenlaza.pmobile3.model.responseapimodel.StockCounterMarketDepthModel;
import com.fenlaza.pmobile3.model.responseapimodel.StockTimeSalesModel;
import com.fenlaza.pmobile3.model.responseapimodel.TimeSalesModel;
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel;
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counter quotes: a stock's detail shows its quote, the depth around bid/ask and its fills in time and sales. */
@RunWith(RobolectricTestRunner.class)
public class CounterQuotesTest {
    /**
     * The one counter every test here queries and streams.
     */
    private static final String COUNTER = "SG_HRB";

    @Test
    public void stockDetailShowsQuoteDepthAndTimeAndSales() throws Exception {
        AppApplication app = StandInServers.logIn();
        CounterDetailQuotesShareViewModel detail = new CounterDetailQuotesShareViewModel();
        boolean[] loaded = {false};
        // The information is read only after the completion callback runs, so a value set while
        // loading is not taken.
        detail.getCounterInformation(app, COUNTER, 2, null, loading -> Unit.INSTANCE, () -> { loaded[0] = true; return Unit.INSTANCE; });
        CounterInformationModel info = awaitValue(() -> loaded[0] ? detail.getMCounterInformationModelLivaData().getValue() : null);
        assertEquals(COUNTER, info.getCounterID());
        assertEquals("35.20", info.getLastDone());
        assertEquals("100", info.getLotSize());

        MarketDepthViewModel depth = new MarketDepthViewModel();
        depth.getStockCounterMarketDepth(app, COUNTER, loading -> Unit.INSTANCE);
        StockCounterMarketDepthModel levels = awaitValue(() -> depth.getMMarketDepthLiveData().getValue());
        // Level 0 is checked against buy 35.18 and sell 35.22.
        assertEquals(5, levels.getMarketDepth().size());
        MarketDepth best = levels.getMarketDepth().get(0);
        assertEquals("35.18", best.getBuy());
        assertEquals("35.22", best.getSell());

        TimeAndSaleViewModel sales = new TimeAndSaleViewModel();
        sales.getStockIntraDayTimeSales(app, COUNTER, 1, loading -> Unit.INSTANCE);
        StockTimeSalesModel trades = awaitValue(() -> sales.getMStockTimeSalesLiveData().getValue());
        boolean seedFill = false;
        // |= keeps seedFill true once any row matches both price and volume, while the loop still
        // scans the whole list.
        for (TimeSalesModel t : trades.getTimeSales()) seedFill |= "35.10".equals(t.getPrice()) && "200".equals(t.getVol());
        assertTrue("the filled sell of 200 at 35.10 is listed", seedFill);
    }

    /** The depth, streamed on its topic as MarketDepthTab subscribes it, takes no quote field into its columns when the quote moves, and follows the market's bid/ask. */
    @Test
    public void depthRowsKeepTheirValuesWhenTheQuoteMoves() throws Exception {
        AppApplication app = StandInServers.logIn();
        PMPSettingViewModel settings = new PMPSettingViewModel(app);
        settings.getMPMPSettingModelLiveData().observeForever(stored -> { });
        settings.getPMPSetting();
        awaitValue(() -> settings.getMPMPSettingModelLiveData().getValue());
        MarketDepthViewModel depth = new MarketDepthViewModel();
        depth.getStockCounterMarketDepth(app, COUNTER, loading -> Unit.INSTANCE);
        // The topic is taken from the depth answer, so the subscription follows whatever the
        // server names.
        String topic = awaitValue(() -> depth.getMMarketDepthLiveData().getValue()).getPmpTopic();
        // A copy-on-write list, so it can be read while callbacks still add to it.
        List<String> cells = new CopyOnWriteArrayList<>();
        PMPUtilViewModel stream = new PMPUtilViewModel(app);
        stream.setOnResponseListener((Function2<Integer, LinkedHashMap<String, String>, Unit>) (row, values) -> {
            depth.getDataMarketDepthPMP(values, (level, cell) -> {
                cells.add(level + " " + cell);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        JsonObject counter = new JsonObject(); // the counter as MarketDepthTab hands it: the depth's topic, market and product
        counter.addProperty("pmpTopic", topic);
        counter.addProperty("market", "SG");
        counter.addProperty("product", "ST");
        stream.initPmpConnections(new ArrayList<>(List.of(new Gson().fromJson(counter, CounterDetail.class))), null, null, false, true);
        // Waits until the topic has a subscriber, so the pushes below are not sent before anyone
        // listens.
        await(() -> StandInServers.pmp().subscriberCount(topic) > 0);
        // These fields are pushed on the stock's quote topic, and none of their values may appear
        // among the depth cells.
        StandInServers.pmp().setPrice("\\RealTime\\SGX\\HRB", Map.of("5", "35.58", "11", "0.38"));
        // Spins for two seconds, idling the main looper every 50 ms, so callbacks caused by the
        // push are delivered before the check.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        // Restored before the assertion, so the original values stay in place even if the
        // assertion fails.
        StandInServers.pmp().setPrice("\\RealTime\\SGX\\HRB", Map.of("5", "35.180", "11", "0.200"));
        assertTrue(cells.toString(), cells.stream().noneMatch(c -> c.contains("35.58") || c.contains("0.38")));
        // The market's bid/ask moves to 35.58/35.62, which must reach level 0 as cells 0 and 3.
        StandInServers.start().setPrice("SG_HRB", null, "35.58", "35.62");
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        StandInServers.start().setPrice("SG_HRB", null, "35.18", "35.22");
        // Each entry reads "level cell-map", so "0 {0=35.58}" is level 0 with key 0 holding 35.58,
        // and "0 {3=35.62}" is the same level with key 3.
        assertTrue(cells.toString(), cells.contains("0 {0=35.58}") && cells.contains("0 {3=35.62}"));
    }

    /** MarketDepthAdapter keeps a level streamed while its row is off screen, so the row shows it when it comes back. */
    @Test
    public void depthLevelStreamedWhileOffScreenIsKept() {
        // The level is held by reference, so the assertions can see what the adapter wrote into
        // it.
        MarketDepth level = MarketDepth.Companion.empty();
        ArrayList<MarketDepth> levels = new ArrayList<>(List.of(level));
        // No view is ever bound to this adapter, which is the off-screen case.
        MarketDepthAdapter adapter = new MarketDepthAdapter(null, null);
        adapter.setList(levels, true, "SG", "ST");
        // Position 0 receives keys 0 and 3, and the assertions show key 0 landing in buy and key 3
        // in sell.
        adapter.updateDataWithPMP(0, new LinkedHashMap<>(Map.of("0", "35.58", "3", "35.62")));
        assertEquals("35.58", level.getBuy());
        assertEquals("35.62", level.getSell());
    }

    /** MarketDepthTab: a my-market depth cell goes to the level its key ends with. */
    @Test
    public void myMarketDepthCellGoesToItsLevel() {
        List<String> cells = new ArrayList<>();
        // Key "P40_3" ends with 3, so the callback gets level 3 with the value under key 0, giving
        // "3 {0=35.58}".
        new MarketDepthViewModel().getDataMarketDepthPMP(new HashMap<>(Map.of("P40_3", "35.58")), (level, cell) -> {
            cells.add(level + " " + cell);
            return Unit.INSTANCE;
        });
        // Idles the main looper so a callback posted there runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("3 {0=35.58}"), cells);
    }
}
