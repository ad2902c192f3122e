/*
 * Saves calendar settings through one MarketCalendarViewModel and reads the filtered event list
 * through a second one, then checks the list's header and event rows. The list holds two kinds of
 * row: a day header, recognised by a null name, and an event, which has no day. A second test
 * binds MarketCalendarItemAdapter rows directly to check that the flag image is cleared when a row
 * is reused.
 */
package com.fenlaza.pmobile3.viewmodels.market;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.MarketCalendarItemAdapter;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.EventDate;
import com.fenlaza.pmobile3.model.responseapimodel.UpdateCalendarSettingModel;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Country US, the category keys joined with ", ", volatility "3" and mode "Custom".
        settings.updateSettingCalendar(app, "US", "Employment, Inflation, Growth", "3", "Custom", false, null);
        UpdateCalendarSettingModel saved = awaitValue(() -> settings.getMUpdateSettingModel().getValue());
        // Code 1 counts as a successful save.
        assertEquals(1, saved.getCode());

        MarketCalendarViewModel tab = new MarketCalendarViewModel();
        // A separate view model is used, so its event list cannot be left over from the save call.
        tab.getSettingCalendar(app, true, 1, false, null);
        List<EventDate> rows = awaitValue(() -> tab.getMArrayListEventDate().getValue());
        assertNotNull("a day header first", rows.get(0).getDay());
        int headers = 0;
        int events = 0;
        // Every nameless row counts as a header. Every other row must be a US, volatility 3 event
        // with no day. Two events on two days give header, event, header, event, so both counts
        // are 2.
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

    /** An event row reused for a country with no flag shows no flag, not the previous event's. */
    @Test
    public void eventRowOfACountryWithNoFlagShowsNone() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        MarketCalendarItemAdapter events = new MarketCalendarItemAdapter();
        Gson gson = new Gson();
        events.setList(Arrays.asList(gson.fromJson("{\"name\":\"Payrolls\",\"internationalCode\":\"US\"}", EventDate.class),
                gson.fromJson("{\"name\":\"Rate decision\",\"internationalCode\":\"NZ\"}", EventDate.class)));
        // One view holder is created and bound twice, the way RecyclerView reuses a row.
        RecyclerView.ViewHolder row = events.createViewHolder(list, events.getItemViewType(0));
        ImageView flag = row.itemView.findViewById(R.id.ivCountryFlag);
        events.bindViewHolder(row, 0);
        // Waits until the first bind has shown the US flag, so the second bind's effect on the
        // image can be seen.
        StandInServers.await(() -> flag.getDrawable() != null);
        events.bindViewHolder(row, 1);
        // settle gives any work started by the second bind a chance to run before the flag is
        // checked.
        StandInServers.settle();
        assertNull(flag.getDrawable());
    }
}
