/*
 * Loads a watchlist group's counters through WatchListTabViewModel, then subscribes them on the
 * price stream through PMPUtilViewModel, sending each pushed row back into the tab's counters. The
 * price settings are loaded first, as the dashboard does on start, and the test waits for them
 * before subscribing. It checks that the first counter shows its streamed trade price and then a
 * later pushed price, and finally restores that price.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel;
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel;
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group's counters subscribed on the price stream take its values, then a pushed price. */
@RunWith(RobolectricTestRunner.class)
public class WatchListPricesTest {

    @Test
    public void aGroupsCountersShowTheStreamedAndThenThePushedPrice() throws Exception {
        AppApplication app = StandInServers.logIn();
        PMPSettingViewModel settings = new PMPSettingViewModel(app);
        // An empty observer keeps the settings LiveData active while the test waits for its value.
        settings.getMPMPSettingModelLiveData().observeForever(stored -> { });
        settings.getPMPSetting(); // what the dashboard loads at the start
        awaitValue(() -> settings.getMPMPSettingModelLiveData().getValue());
        PMPUtilViewModel stream = new PMPUtilViewModel(app);

        WatchListTabViewModel tab = new WatchListTabViewModel(app);
        boolean[] loaded = {false};
        // The completion callback only flips loaded, so await() below can stop.
        tab.getWatchlistDetailByID(app, 2, 50, false, false, loading -> Unit.INSTANCE, list -> { // US Tech, as the tab loads it
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> loaded[0]);
        // awaitValue keeps polling while the tab's LiveData has no data yet.
        List<CounterDetail> counters = awaitValue(() -> tab.getMListCounterDetailLiveData().getValue().data());
        // the tab hands each push to its row as WatchListTabCountersUpdate does
        stream.setOnResponseListener((Function2<Integer, LinkedHashMap<String, String>, Unit>) (row, values) -> {
            // The listener is set before the connections open, so it is in place for the first
            // values.
            tab.updateDataInBackGround(row, values, true);
            return Unit.INSTANCE;
        });
        // Only the trade price column is requested for the counters.
        stream.initPmpConnections(new ArrayList<>(counters), null,
                Collections.singletonList(PMPFieldsForSetting.TRADE_PRICE.getColumnsSettingModel()), true, true);

        CounterDetail nvlt = counters.get(0);
        assertEquals("US_NVLT", nvlt.getCounterID());
        assertEquals("128.40", awaitValue(() -> nvlt.getHashMapPmpPricesDataBindDing().get().get("9,F009")));
        Map<String, String> moved = Collections.singletonMap("9", "131.10");
        StandInServers.pmp().setPrice("\\RealTime\\NASDAQ\\NVLT", moved);
        await(() -> "131.10".equals(nvlt.getHashMapPmpPricesDataBindDing().get().get("9,F009")));
        // Putting the original price back leaves the shared stream as later tests expect it.
        StandInServers.pmp().setPrice("\\RealTime\\NASDAQ\\NVLT", Collections.singletonMap("9", "128.40"));
    }
}
