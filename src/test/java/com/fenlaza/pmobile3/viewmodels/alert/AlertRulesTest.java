/*
 * Checks the alert rules of AlertViewModel and AlertCustomModel on alerts written straight into
 * the view model's detail live data, with no request made. loaded seeds the list and alert builds
 * each entry. The tests then ask three things: which alert a row maps to, which AlertType an
 * option yields, and what list getParamsUpdateAlerts builds for an update. Each test starts from
 * its own fresh view model, so no state carries between them.
 */
package com.fenlaza.pmobile3.viewmodels.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.constant.AlertType;
import com.fenlaza.pmobile3.model.AlertCustomModel;
import com.fenlaza.pmobile3.model.responseapimodel.Alert;
import com.fenlaza.pmobile3.model.responseapimodel.PriceAlertModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules an alert price edit rests on: which alert a row maps to, and what the update sends. */
@RunWith(RobolectricTestRunner.class)
public class AlertRulesTest {

    /**
     * Sets only type, ID and value and leaves the other seven constructor arguments null, so these
     * tests exercise just those three fields.
     */
    private static Alert alert(String type, String id, String value) {
        return new Alert(type, null, id, value, null, null, null, null, null, null);
    }

    private static AlertViewModel loaded(Alert... alerts) {
        AlertViewModel vm = new AlertViewModel();
        // Arrays.asList gives a fixed-size list, so the alerts are copied into an ArrayList before
        // being set as the live data's value.
        vm.getMListAlertDetailLiveData().setValue(new ArrayList<>(Arrays.asList(alerts)));
        return vm;
    }

    @Test
    public void editingOneAlertSendsBackTheOthersWithTheirIds() {
        AlertViewModel vm = loaded(alert("last_done_up", "A1", "10"), alert("bid_price_down", "B2", "5"));
        // Editing bid_price_down to "6" sends every loaded alert with its own ID and the true
        // flag: A1 keeps "10" and B2 gets "6".
        ArrayList<PriceAlertModel> sent = vm.getParamsUpdateAlerts("6", "bid_price_down");
        // Lists compare element by element, so the sent order must match. The second call still
        // sends B2 at "5", which shows the first call did not write "6" back into the live data.
        assertEquals(Arrays.asList(
                new PriceAlertModel("A1", true, "last_done_up", "10"),
                new PriceAlertModel("B2", true, "bid_price_down", "6")), sent);
        // a new kind of alert goes once, beside the existing ones
        assertEquals(Arrays.asList(
                new PriceAlertModel(null, true, "ask_price_up", "7"),
                new PriceAlertModel("A1", true, "last_done_up", "10"),
                new PriceAlertModel("B2", true, "bid_price_down", "5")), vm.getParamsUpdateAlerts("7", "ask_price_up"));
    }

    @Test
    public void alertsMatchTheirRowByDirectionOrType() {
        AlertViewModel vm = loaded(alert("last_done_up", "A1", "10"), alert("bid_price_down", "B2", "5"),
                alert("ask_price_up", "C3", "7"));
        // Direction 0 with two up alerts loaded (A1 last_done_up and C3 ask_price_up) resolves to
        // C3, the later one in the list.
        assertEquals("latest up alert", "C3", vm.getDataFromAlert(0, null).getAlertID());
        assertEquals("down alert", "B2", vm.getDataFromAlert(1, null).getAlertID());
        // A null direction with a type given looks the alert up by its type instead.
        assertEquals("by type", "A1", vm.getDataFromAlert(null, "last_done_up").getAlertID());
        // create mode takes the "up" kind of an option, edit mode the "down" kind
        assertEquals(AlertType.BID_PRICE_UP, vm.getAlertType(0, 1));
        // Both calls pass option 1, so the first argument alone switches between BID_PRICE_UP and
        // BID_PRICE_DOWN.
        assertEquals(AlertType.BID_PRICE_DOWN, vm.getAlertType(1, 1));
    }

    @Test
    public void alertDetailIsEmptyOnlyWhenEveryFieldIsBlank() {
        // All five fields blank counts as empty, and filling only the second one with "1.20" is
        // enough to make it non-empty.
        assertTrue(new AlertCustomModel("", "", "", "", "").isEmptyAlertDetail());
        assertFalse(new AlertCustomModel("", "1.20", "", "", "").isEmptyAlertDetail());
    }
}
