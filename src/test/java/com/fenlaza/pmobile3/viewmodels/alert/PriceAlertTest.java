/*
 * Exercises price alerts for one counter through AlertViewModel and PriceAlertViewModel against
 * the test servers, and through the set-alert and account-alert screens of a started dashboard.
 * save sends a last_done_up rule and waits for its callback. listed reloads the whole alert list
 * and picks that counter's untriggered last_done_up alert, so each check reads what the server
 * holds. Because the tests share the counter, the alert a test creates is deleted before the test
 * ends; otherwise a later listed call would find it. The local settle moves the main looper's
 * clock forward, so delayed main-thread work also runs.
 */
package com.fenlaza.pmobile3.viewmodels.alert;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.constant.AlertPriceTriggerType;
import com.fenlaza.pmobile3.model.PriceAlertModel;
import com.fenlaza.pmobile3.model.TriggerModel;
import com.fenlaza.pmobile3.model.responseapimodel.Alert;
import com.fenlaza.pmobile3.model.responseapimodel.AlertDeleteModel;
import com.fenlaza.pmobile3.model.responseapimodel.AlertID;
import com.fenlaza.pmobile3.viewmodels.profile.alerts.PriceAlertViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Price alerts: an alert set on a counter is listed, then edited in place and deleted; one set on the set-alert screen is saved. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {
    /**
     * The counter that every save, listing filter and delete in this class uses.
     */
    private static final String COUNTER = "SG_MLT";

    @Test
    public void alertCreatedIsListedThenEditedAndDeleted() throws Exception {
        Context ctx = logIn();
        AlertViewModel detail = new AlertViewModel();
        PriceAlertViewModel list = new PriceAlertViewModel();

        save(detail, "3.00");
        // listed refetches the list, so the alert is read as the server stored it.
        Alert created = listed(ctx, list);
        assertNotNull("the new alert is listed", created);
        assertEquals("3.00", created.getAlertValue());

        // Saving again for the same counter and alert type is expected to change the existing
        // alert, which the equal IDs below confirm.
        save(detail, "3.20");
        Alert edited = listed(ctx, list);
        assertEquals("edited in place", created.getAlertID(), edited.getAlertID());
        assertEquals("3.20", edited.getAlertValue());

        // A one-element array gives the lambda a count it can change, since Java lambdas can
        // capture only effectively final locals.
        int[] calls = {0};
        AlertDeleteModel delete = new AlertDeleteModel(
                Collections.singletonList(new AlertID(edited.getAlertID())), COUNTER);
        list.deleteAlert(ctx, Collections.singletonList(delete), AlertPriceTriggerType.UN_TRIGGERED, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        await(() -> calls[0] == 2); // once locally, once when the server has answered
        // After both callbacks, listed refetches and must no longer find a last_done_up alert for
        // the counter.
        assertNull("deleted on the server", listed(ctx, list));
    }

    /** On the set-alert screen: a target typed turns its row on (ToggleTargetCounterListener) while the field keeps focus, and Create saves it. */
    @Test
    public void targetTypedTurnsItsRowOnAndIsSaved() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        Context ctx = main.get().getApplication();
        PriceAlertViewModel list = new PriceAlertViewModel();
        try {
            settle();
            Bundle counter = new Bundle(); // as the add-alert search hands the picked counter on
            counter.putString("TYPE_ALERT", COUNTER);
            counter.putBoolean("IS_SEARCH_ALERT", true);
            counter.putString("ALERT_PRODUCT", "ST");
            counter.putString("ALERT_MARKET", "SG");
            // Opens the set-alert screen with the counter bundle directly, rather than driving the
            // search UI.
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.toDetailAlertScreen, counter);
            settle();
            View above = main.get().findViewById(R.id.layoutPriceDoneUp);
            EditText target = above.findViewById(R.id.edtTargetCounter);
            CompoundButton on = above.findViewById(R.id.swTargetCounter);
            // Focus is taken before the text is set, so the toggle listener reacts while the field
            // is focused. The text is then checked to be left as typed.
            target.requestFocus();
            target.setText("2.60");
            assertTrue(on.isChecked());
            assertEquals("2.60", target.getText().toString());
            // Create is the tvTrade view inside layoutCreateAlert.
            main.get().findViewById(R.id.layoutCreateAlert).findViewById(R.id.tvTrade).performClick();
            settle();
            Alert saved = listed(ctx, list);
            assertNotNull("saved", saved);
            // Typed as 2.60 but read back as 2.6, because the stored value loses the trailing
            // zero.
            assertEquals("2.6", saved.getAlertValue());
        } finally {
            // Runs whether or not the assertions passed, so a saved alert is removed before the
            // next test lists the counter.
            Alert saved = listed(ctx, list);
            if (saved != null) {
                int[] calls = {0};
                list.deleteAlert(ctx, Collections.singletonList(new AlertDeleteModel(
                        Collections.singletonList(new AlertID(saved.getAlertID())), COUNTER)), AlertPriceTriggerType.UN_TRIGGERED, () -> {
                    calls[0]++;
                    return Unit.INSTANCE;
                });
                await(() -> calls[0] == 2); // as the other test's, so the next test finds no alert
            }
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** Me > Alert > Account: the ledger deficit stands on its currency's line, under its own head (Currency | Deficit). */
    @Test
    public void accountAlertDeficitStandsUnderItsHead() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            settle();
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.toMeAlert);
            settle();
            ((TabLayout) main.get().findViewById(R.id.tlAlert)).getTabAt(2).select(); // Price, Order, Account
            settle();
            TextView deficit = main.get().findViewById(R.id.tvCurrencyValue);
            assertEquals("-1,520.00", deficit.getText().toString());
            // A left edge equal to the Deficit heading's puts the value in that column.
            assertEquals(main.get().findViewById(R.id.tvDeficit).getLeft(), deficit.getLeft());
            // A top equal to the currency title's puts the value on its currency's line.
            assertEquals(main.get().findViewById(R.id.tvCurrencyTitle).getTop(), deficit.getTop());
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /**
     * Twenty rounds, each moving the main looper's clock 100 ms forward and running what falls
     * due, then sleeping 50 ms so background threads can deliver. That gives 2 s of looper time
     * over about 1 s of real time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void save(AlertViewModel detail, String value) throws InterruptedException {
        // The rule body is the JSON that Gson makes of the view model's params for this value and
        // the last_done_up type, which is the same type listed looks for.
        String rules = new Gson().toJson(detail.getParamsUpdateAlerts(value, "last_done_up"));
        boolean[] done = {false};
        detail.updatePriceAlert(COUNTER, rules, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        // Blocks until the update's callback has set the flag.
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
        // data() of the latest Resource holds the parsed alert lists.
        PriceAlertModel model = list.getMListPriceAlert().getValue().data();
        // Only untriggered alerts are searched, and the first last_done_up alert of the matching
        // counter is returned.
        for (TriggerModel t : model.getUnTriggered()) {
            if (!COUNTER.equals(t.getCounterID())) continue;
            for (Alert a : t.getAlerts()) if ("last_done_up".equals(a.getAlertType())) return a;
        }
        return null;
    }
}
