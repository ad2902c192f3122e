package com.fenlaza.pmobile3.viewmodels.alert;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.fenlaza.pmobile3.constant.AlertPriceTriggerType;
import com.fenlaza.pmobile3.model.PriceAlertModel;
import com.fenlaza.pmobile3.model.TriggerModel;
import com.fenlaza.pmobile3.model.responseapimodel.Alert;
import com.fenlaza.pmobile3.model.responseapimodel.AlertDeleteModel;
import com.fenlaza.pmobile3.model.responseapimodel.AlertID;
import com.fenlaza.pmobile3.viewmodels.profile.alerts.PriceAlertViewModel;
import com.google.gson.Gson;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The price-alert job: an alert set on a counter is listed, then edited in place and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {
    private static final String COUNTER = "SG_MLT";

    @Test
    public void alertCreatedIsListedThenEditedAndDeleted() throws Exception {
        Context ctx = logIn();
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
}
