package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.storage.DorderiaCore;
import app.storage.EventStore;
import util.DensityUtils;

import com.dorderia.Dorderia;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.local.SessionPrefData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * J72 in-app marketing: screen visits reported through DorderiaViewModel reach the in-app SDK's event queue
 * as checkpoints (what its campaigns trigger on): the watchlist tab once per view model, the deposit tab's
 * withdrawal page with "name - description" details; the app's start brings the marketing host's campaigns
 * and the action a campaign names shows its message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as StartTest: MainActivity's app-wide flags stay in its own sandbox
public class InAppActionTest {

    @Test
    public void visitsAreQueuedAsCheckpointsOncePerTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventStore.instance = null; // the queue and SDK of this test's application
        EventStore.sharedHelper = null;
        DorderiaCore.instance = null;
        Dorderia.getInstance(app).initializeSDK(app, "123-ABC-456", "secret");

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

    @Test
    public void openingTheTradeTabShowsTheCampaignItTriggers() throws Exception {
        StandInServers.logIn();
        Application app = RuntimeEnvironment.getApplication();
        PrefUtil.Companion.getInstance(app).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(app, true);
        // the SDK syncs its campaigns at most every 30 minutes: an earlier test's sync is not this app's
        DensityUtils.putLongPreference(Dorderia.getInstance(app).d, "mkto.lastSync", 0L);
        ShadowChoreographer.setPaused(true);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES); // the app's own theme
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the Application started the SDK, which brought the marketing stand-in's campaigns with the app's start
        awaitValue(() -> Dorderia.getInstance(app).getTriggerableInAppMessages().get("Trade"));
        settle(); // the dashboard

        activity.findViewById(R.id.item_trade).performClick();
        settle();
        DialogFragment shown = (DialogFragment) activity.getFragmentManager().findFragmentByTag("mkto_inapp_dialog");
        Dialog message = shown.getDialog();
        assertTrue(message.isShowing());
        assertEquals("US stocks at 0.08% a trade",
                ((TextView) message.findViewById(com.dorderia.R.id.layout_primary_text)).getText().toString());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static JSONObject json(String s) {
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            throw new AssertionError(s, e);
        }
    }
}
