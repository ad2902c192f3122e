package com.fenlaza.pmobile3.viewmodels.watchlist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel;
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel;
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The watchlist job: after log-in, a counter added to a group (found by its name) is listed in that group. */
@RunWith(RobolectricTestRunner.class)
public class WatchListTest {

    @Test
    public void counterAddedToAGroupIsListedInIt() throws Exception {
        Context ctx = login();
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
    }

    private static Context login() throws Exception {
        StandInServers.start();
        Context ctx = RuntimeEnvironment.getApplication();
        ConnectivityManager net = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), internet); // the app checks for it before each call
        boolean[] ready = {false};
        new StartAppViewModel().getPresession(ctx, () -> {
            ready[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> ready[0]);
        AuthenticateViewModel auth = new AuthenticateViewModel((AppApplication) ctx);
        Object[] answer = {null};
        auth.authenticateAccount(ctx, "1000001", "Passw0rd!", "", model -> {
            answer[0] = model;
            return Unit.INSTANCE;
        });
        await(() -> answer[0] != null);
        assertTrue(String.valueOf(answer[0]), auth.getMAuthenticateModel().getValue() != null);
        return ctx;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
