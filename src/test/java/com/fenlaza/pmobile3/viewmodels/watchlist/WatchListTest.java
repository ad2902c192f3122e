package com.fenlaza.pmobile3.viewmodels.watchlist;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager;
import com.fenlaza.pmobile3.local.PrefData;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import common.features.editwatchlist.EditWatchlistFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Watchlists: after log-in, a counter added to a group (found by its name) is listed in that group;
 * the groups put in a new order come back in it.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchListTest {

    @Test
    public void counterAddedToAGroupIsListedInIt() throws Exception {
        Context ctx = logIn();
        WatchListViewModel groups = new WatchListViewModel();
        groups.getWatchListDataList("global", loading -> Unit.INSTANCE, false, () -> Unit.INSTANCE);
        await(() -> groups.getMWatchlistDataListLiveData().getValue() != null
                && groups.getMWatchlistDataListLiveData().getValue().isSuccess());
        WatchlistData tech = null;
        for (WatchlistData w : groups.getMWatchlistDataListLiveData().getValue().data()) {
            if ("US Tech".equals(w.getName())) tech = w;
        }
        assertNotNull("the group is listed under its name", tech);

        WatchListTabViewModel tab = new WatchListTabViewModel((AppApplication) ctx);
        int id = tech.getWatchlistID();
        boolean[] added = {false};
        tab.addCounterToWatchList(id, "SG_KPL", 0, (message, wl) -> {
            added[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> added[0]);
        // what the counter page's heart is set from once the add's answer is posted
        assertTrue(PrefData.INSTANCE.getCountersOfWatchList().stream().anyMatch(c -> "SG_KPL".equals(c.getCounterID())));
        boolean[] loaded = {false};
        tab.getWatchlistDetailByID(ctx, id, 50, false, false, loading -> Unit.INSTANCE, list -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> loaded[0]);
        shadowOf(Looper.getMainLooper()).idle(); // what the watchlist tab observes once the load is over
        Resource<? extends List<CounterDetail>> shown = tab.getMListCounterDetailLiveData().getValue();
        assertTrue(String.valueOf(shown), shown.isSuccess());
        assertTrue(String.valueOf(shown), shown.data().stream().anyMatch(c -> "SG_KPL".equals(c.getCounterID())));

        // the last group dragged to the top, saved as the menu saves it, then the groups read again
        List<WatchlistData> order = new ArrayList<>(groups.getMWatchlistDataListLiveData().getValue().data());
        order.add(0, order.remove(order.size() - 1));
        boolean[] saved = {false};
        groups.updateSequenceWatchlist(order, ctx, list -> {
            saved[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> saved[0]);
        WatchListViewModel again = new WatchListViewModel();
        again.getWatchListDataList("global", loading -> Unit.INSTANCE, false, () -> Unit.INSTANCE);
        await(() -> again.getMWatchlistDataListLiveData().getValue().isSuccess());
        assertEquals(ids(order), ids(again.getMWatchlistDataListLiveData().getValue().data()));
    }

    @Test
    public void counterWithItsChartDrawnIsHandedOnToItsPage() {
        CounterDetail counter = new CounterDetail();
        counter.setExchange("SGX");
        // the row's mini chart, as updateChartListCounterData sets it
        counter.getLineDataSetDataBindDing().set(new LineDataSet(Arrays.asList(new Entry(0f, 1f), new Entry(10f, 2f)), ""));
        Parcel parcel = Parcel.obtain();
        counter.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("SGX", CounterDetail.CREATOR.createFromParcel(parcel).getExchange());
        parcel.recycle();
    }

    /** Adding a counter logs one follow event (AppsflyerManager). */
    @Test
    public void addingACounterLogsOneFollowEvent() {
        AppsflyerManager.INSTANCE.sendAppsflyerAddCounterEvent(RuntimeEnvironment.getApplication(), "SG_KPL");
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(l -> l.msg.startsWith("freemium_watchlist_follow ")).count());
    }

    /** Search results handed on to the edit-watchlist screen, which lists none of its own, leave it running. */
    @Test
    public void searchResultsHandedToTheEditScreenLeaveItRunning() {
        new EditWatchlistFragment().receivedSearchResults(new ArrayList<>());
    }

    private static List<Integer> ids(List<WatchlistData> groups) {
        return groups.stream().map(WatchlistData::getWatchlistID).collect(Collectors.toList());
    }
}
