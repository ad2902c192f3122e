package com.fenlaza.pmobile3.viewmodels.market;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.EventDate;
import com.fenlaza.pmobile3.model.responseapimodel.UpdateCalendarSettingModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Economic calendar: settings saved as MarketCalendarSettingScreen sends them (keys joined
 * with ", ", "Custom"), then the calendar tab's all-dates list, built from those settings, holds
 * only the chosen countries' high-volatility events, each day under its own header row.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketCalendarTest {

    @Test
    public void savedCountryAndVolatilityFilterTheCalendarGroupedByDay() throws Exception {
        AppApplication app = StandInServers.logIn();
        MarketCalendarViewModel settings = new MarketCalendarViewModel();
        settings.updateSettingCalendar(app, "US", "Employment, Inflation, Growth", "3", "Custom", false, null);
        UpdateCalendarSettingModel saved = awaitValue(() -> settings.getMUpdateSettingModel().getValue());
        assertEquals(1, saved.getCode());

        MarketCalendarViewModel tab = new MarketCalendarViewModel();
        tab.getSettingCalendar(app, true, 1, false, null);
        List<EventDate> rows = awaitValue(() -> tab.getMArrayListEventDate().getValue());
        assertNotNull("a day header first", rows.get(0).getDay());
        int headers = 0;
        int events = 0;
        for (EventDate row : rows) {
            if (row.getName() == null) {
                headers++;
                continue;
            }
            events++;
            assertNull(row.getDay());
            assertEquals("US", row.getInternationalCode());
            assertEquals("3", row.getVolatility());
        }
        assertEquals(2, events);
        assertEquals("the two events fall on two days", 2, headers);
    }
}
