package com.fenlaza.pmobile3.viewmodels.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.AlertPriceTriggerType;
import com.fenlaza.pmobile3.model.PriceAlertModel;
import com.fenlaza.pmobile3.model.TriggerModel;
import com.fenlaza.pmobile3.model.responseapimodel.Alert;
import com.fenlaza.pmobile3.model.responseapimodel.AlertDeleteModel;
import com.fenlaza.pmobile3.model.responseapimodel.AlertID;
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel;
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel;
import com.fenlaza.pmobile3.viewmodels.profile.alerts.PriceAlertViewModel;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The price-alert job: an alert set on a counter is listed, then edited in place and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {
    private static final String COUNTER = "SG_MLT";

    @Test
    public void alertCreatedIsListedThenEditedAndDeleted() throws Exception {
        Context ctx = login();
        AlertViewModel detail = new AlertViewModel();
        PriceAlertViewModel list = new PriceAlertViewModel();

        save(detail, "3.00");
        Alert created = listed(ctx, list);
        assertNotNull("the new alert is listed", created);
        assertEquals("3.00", created.getAlertValue());

        save(detail, "3.20");
        Alert edited = listed(ctx, list);
        assertEquals("edited in place", created.getAlertID(), edited.getAlertID());
        assertEquals("3.20", edited.getAlertValue());

        int[] calls = {0};
        AlertDeleteModel delete = new AlertDeleteModel(
                Collections.singletonList(new AlertID(edited.getAlertID())), COUNTER);
        list.deleteAlert(ctx, Collections.singletonList(delete), AlertPriceTriggerType.UN_TRIGGERED, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        await(() -> calls[0] == 2); // once locally, once when the server has answered
        assertNull("deleted on the server", listed(ctx, list));
    }

    private static void save(AlertViewModel detail, String value) throws InterruptedException {
        String rules = new Gson().toJson(detail.getParamsUpdateAlerts(value, "last_done_up"));
        boolean[] done = {false};
        detail.updatePriceAlert(COUNTER, rules, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> done[0]);
    }

    /** Loads the alert list and returns the counter's last_done_up alert, or null. */
    private static Alert listed(Context ctx, PriceAlertViewModel list) throws InterruptedException {
        boolean[] done = {false};
        list.getListPriceAlert(ctx, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        }, loading -> Unit.INSTANCE);
        await(() -> done[0]);
        PriceAlertModel model = list.getMListPriceAlert().getValue().data();
        for (TriggerModel t : model.getUnTriggered()) {
            if (!COUNTER.equals(t.getCounterID())) continue;
            for (Alert a : t.getAlerts()) if ("last_done_up".equals(a.getAlertType())) return a;
        }
        return null;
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
