package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import app.storage.DorderiaCore;
import app.storage.EventStore;
import app.storage.ThreadRouter;

import com.dorderia.Dorderia;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * In-app marketing: screen visits reported through DorderiaViewModel reach the in-app SDK's event queue
 * as checkpoints (what its campaigns trigger on): the watchlist tab once per view model, the deposit tab's
 * withdrawal page with "name - description" details.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppActionTest {

    @Test
    public void visitsAreQueuedAsCheckpointsOncePerTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventStore.instance = null; // the queue and SDK of this test's application
        EventStore.sharedHelper = null;
        DorderiaCore.instance = null;
        Dorderia.getInstance(app).initializeSDK(app, "123-ABC-456", "secret");
        // the app's Application starts the SDK in every test: drop what earlier tests' screens queued
        CountDownLatch idle = new CountDownLatch(1);
        ThreadRouter.runOnLoggerThread(idle::countDown);
        idle.await(20, TimeUnit.SECONDS);
        EventStore store = EventStore.getInstance(app);
        store.deleteEvents(store.readEvents().ids);

        DorderiaViewModel vm = new DorderiaViewModel();
        vm.onHandleSendActionDorderia(DashBoardMenuPortal.WATCHLIST_SCREEN.getPosition());
        vm.onHandleSendActionDorderia(DashBoardMenuPortal.WATCHLIST_SCREEN.getPosition());
        Bundle withdrawal = new Bundle();
        withdrawal.putInt("CURRENT_SCREEN", 1);
        vm.onHandleSendActionDorderia(R.id.toDepositTabScreen, withdrawal);

        List<JSONObject> checkpoints = awaitValue(() -> {
            List<JSONObject> found = new ArrayList<>();
            for (String line : EventStore.getInstance(app).readEvents().payload.split("\n")) {
                if (line.contains("\"custom\"")) found.add(json(line));
            }
            return found.size() >= 2 ? found : null;
        });
        assertEquals(2, checkpoints.size());
        assertEquals("WatchList", checkpoints.get(0).getString("name"));
        assertEquals("Navigation", checkpoints.get(0).getJSONObject("metadata").getString("action_type"));
        assertEquals("Me_Withdrawal", checkpoints.get(1).getString("name"));
        assertEquals("Me_Withdrawal - Me - Withdrawal",
                checkpoints.get(1).getJSONObject("metadata").getString("action_details"));
    }

    private static JSONObject json(String s) {
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            throw new AssertionError(s, e);
        }
    }
}
