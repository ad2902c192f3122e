package com.fenlaza.pmobile3.viewmodels.watchlist.counters;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel;
import com.fenlaza.pmobile3.model.responseapimodel.MarketDepth;
import com.fenlaza.pmobile3.model.responseapimodel.StockCounterMarketDepthModel;
import com.fenlaza.pmobile3.model.responseapimodel.StockTimeSalesModel;
import com.fenlaza.pmobile3.model.responseapimodel.TimeSalesModel;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18 counter quotes: a stock's detail shows its quote, the depth around bid/ask and its fills in time and sales. */
@RunWith(RobolectricTestRunner.class)
public class CounterQuotesTest {
    private static final String COUNTER = "SG_HRB";

    @Test
    public void stockDetailShowsQuoteDepthAndTimeAndSales() throws Exception {
        AppApplication app = StandInServers.logIn();
        CounterDetailQuotesShareViewModel detail = new CounterDetailQuotesShareViewModel();
        boolean[] loaded = {false};
        detail.getCounterInformation(app, COUNTER, 2, null, loading -> Unit.INSTANCE, () -> { loaded[0] = true; return Unit.INSTANCE; });
        CounterInformationModel info = awaitValue(() -> loaded[0] ? detail.getMCounterInformationModelLivaData().getValue() : null);
        assertEquals(COUNTER, info.getCounterID());
        assertEquals("35.20", info.getLastDone());
        assertEquals("100", info.getLotSize());

        MarketDepthViewModel depth = new MarketDepthViewModel();
        depth.getStockCounterMarketDepth(app, COUNTER, loading -> Unit.INSTANCE);
        StockCounterMarketDepthModel levels = awaitValue(() -> depth.getMMarketDepthLiveData().getValue());
        assertEquals(5, levels.getMarketDepth().size());
        MarketDepth best = levels.getMarketDepth().get(0);
        assertEquals("35.18", best.getBuy());
        assertEquals("35.22", best.getSell());

        TimeAndSaleViewModel sales = new TimeAndSaleViewModel();
        sales.getStockIntraDayTimeSales(app, COUNTER, 1, loading -> Unit.INSTANCE);
        StockTimeSalesModel trades = awaitValue(() -> sales.getMStockTimeSalesLiveData().getValue());
        boolean seedFill = false;
        for (TimeSalesModel t : trades.getTimeSales()) seedFill |= "35.10".equals(t.getPrice()) && "200".equals(t.getVol());
        assertTrue("the filled sell of 200 at 35.10 is listed", seedFill);
    }
}
