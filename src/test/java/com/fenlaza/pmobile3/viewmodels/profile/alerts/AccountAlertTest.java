/*
 * Exercises the account-alert and alert-setting view models and the order and price alert models
 * for a logged-in session. The ledger test waits on the list callback, then reads the LiveData
 * that callback follows. The settings tests call updateChangeSetting and poll the settings
 * LiveData until the changed key carries the requested value, because the rows arrive only after a
 * reload. Both settings tests restore their switches in a finally block. The count test passes a
 * dynamic proxy as each view and records the response it is handed.
 */
package com.fenlaza.pmobile3.viewmodels.profile.alerts;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import b2b.android.lib.b2bapi.API2Settings;

import com.brivibex.poems.alertcount.AlertCountResponse;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.AlertSetting;
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsLedgerDeficit;
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsModel;

import common.features.alerts.pricealerts.orderalerts.IOrderAlertsViewPresenter;
import common.features.alerts.pricealerts.orderalerts.OrderAlertsModel;
import common.features.alerts.pricealerts.pricealerts.IPriceAlertsViewPresenter;
import common.features.alerts.pricealerts.pricealerts.PriceAlertsModel;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account alerts and alert settings (order alerts: TradeOrderTest): the stock account's ledger
 * deficit is listed; switching account alerts off is read back off after the reload the update makes;
 * the order and price alert models send their count requests and hand the counts to their view.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAlertTest {

    @Test
    public void ledgerDeficitIsListedAndAccountAlertsSwitchedOffStayOff() throws Exception {
        AppApplication app = StandInServers.logIn();
        AccountAlertViewModel account = new AccountAlertViewModel();
        // A one-element array lets the lambda set a flag that the test thread can poll; a plain
        // local could not be assigned inside the lambda.
        boolean[] listed = {false};
        account.getListAccountStockAlert(app, () -> {
            listed[0] = true;
            return Unit.INSTANCE;
        }, false, loading -> Unit.INSTANCE);
        await(() -> listed[0]);
        // This is read only after the callback has run, so the LiveData already holds the loaded
        // alerts; the first deficit is the stock account's HKD entry.
        AccountAlertsModel alerts = account.getMAccountStockAlertLiveData().getValue();
        AccountAlertsLedgerDeficit deficit = alerts.getLedgerDeficits().get(0);
        assertEquals("HKD", deficit.getCurrency());
        assertEquals("-1,520.00", deficit.getDeficit());

        PrefUtil.Companion.getInstance(app).putValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "device-token");
        AlertSettingViewModel settings = new AlertSettingViewModel();
        try {
            settings.updateChangeSetting(app, "accountAlert", false, false, loading -> Unit.INSTANCE);
            assertEquals(Boolean.FALSE, awaitValue(() -> value(settings.getAlertSettingLiveData().getValue(), "accountAlert")));
        } finally {
            // Turns the alert back on even when the assertion above failed, so later tests start
            // with it on.
            settings.updateChangeSetting(app, "accountAlert", true, false, loading -> Unit.INSTANCE);
            // The ternary turns a FALSE reading into null, so the wait ends only once the row
            // reads TRUE again.
            awaitValue(() -> Boolean.TRUE.equals(value(settings.getAlertSettingLiveData().getValue(), "accountAlert")) ? true : null);
        }
    }

    /** The "All" switch: off, every alert shows off and only the "All" row shows; on, every row shows with its own value again. */
    @Test
    public void allAlertsOffLocksEveryAlertOffAndOnRestoresEachOwnValue() throws Exception {
        AppApplication app = StandInServers.logIn();
        PrefUtil.Companion.getInstance(app).putValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "device-token");
        AlertSettingViewModel settings = new AlertSettingViewModel();
        try {
            // accountAlert is turned off first, so the test can later tell whether switching "All"
            // on restores each row's own value rather than forcing every row on.
            switchTo(settings, app, "accountAlert", false);
            List<AlertSetting> off = switchTo(settings, app, "All", false);
            for (AlertSetting row : off) {
                // With All off, every row's value must be false and only the All row may have
                // isShow true; the key is used as the message so that a failing row is named.
                assertEquals(row.getKey(), false, row.getValue());
                assertEquals(row.getKey(), "All".equals(row.getKey()), row.isShow());
            }
            List<AlertSetting> on = switchTo(settings, app, "All", true);
            // priceAlert comes back true, while accountAlert keeps the false it had before All was
            // switched off.
            assertEquals(Boolean.TRUE, value(on, "priceAlert"));
            assertEquals(Boolean.FALSE, value(on, "accountAlert"));
            for (AlertSetting row : on) assertTrue(row.getKey(), row.isShow());
        } finally {
            // Undoes the two switches in the reverse of the order they were made: All first, then
            // accountAlert.
            switchTo(settings, app, "All", true);
            switchTo(settings, app, "accountAlert", true);
        }
    }

    @Test
    public void orderAndPriceAlertCountsAreFetched() throws Exception {
        AppApplication app = StandInServers.logIn();
        // The count requests are configured through API2Settings, so its base URL and login id are
        // set before the models are built; the URL comes from the pmobile3.api.baseUrl system
        // property.
        API2Settings.getInstance().setBasedUrl(System.getProperty("pmobile3.api.baseUrl"));
        API2Settings.getInstance().setLoginId("1000001");
        // Slot 0 receives the order count and slot 1 the price count; the wait below ends only
        // when both have arrived.
        AlertCountResponse[] counts = new AlertCountResponse[2];
        new OrderAlertsModel(countView(IOrderAlertsViewPresenter.class, counts, 0), app).sendAlertCountRequest();
        new PriceAlertsModel(countView(IPriceAlertsViewPresenter.class, counts, 1), app).sendAlertCountRequest();
        await(() -> counts[0] != null && counts[1] != null);
        // The order count must be exactly zero; for price, only the presence of a value is
        // checked.
        assertEquals(Integer.valueOf(0), counts[0].getOrder());
        assertNotNull(counts[1].getPrice());
    }

    /** A view that keeps the count it is given in counts[at] and does nothing else. */
    private static <T> T countView(Class<T> type, AlertCountResponse[] counts, int at) {
        // Every interface method lands in this handler. updateAlertCount stores its first
        // argument. Methods that return primitive boolean get false, because a null there would
        // fail on unboxing. All other methods return null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            if (m.getName().equals("updateAlertCount")) counts[at] = (AlertCountResponse) args[0];
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** Switches a setting as the settings screen does; returns the rows reloaded after it. */
    private static List<AlertSetting> switchTo(AlertSettingViewModel settings, AppApplication app, String key, boolean on)
            throws Exception {
        settings.updateChangeSetting(app, key, on, false, loading -> Unit.INSTANCE);
        return awaitValue(() -> {
            List<AlertSetting> rows = settings.getAlertSettingLiveData().getValue();
            // Returns the rows only once the key reads the requested value; any other reading
            // yields null, so awaitValue keeps polling through the reload.
            return Boolean.valueOf(on).equals(value(rows, key)) ? rows : null;
        });
    }

    /**
     * Returns null both for a null list and for a missing key; awaitValue treats either as not
     * ready.
     */
    private static Boolean value(List<AlertSetting> rows, String key) {
        if (rows == null) return null;
        for (AlertSetting row : rows) if (key.equals(row.getKey())) return row.getValue();
        return null;
    }
}
