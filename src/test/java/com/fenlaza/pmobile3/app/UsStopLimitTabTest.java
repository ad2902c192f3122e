/*
 * Drives MainActivity from the dashboard that StandInServers.dashboard() builds to a US stock's
 * counter detail, then to its buy ticket. It checks that choosing the third ticket tab moves the
 * ticket's pager to page index 2. settle() follows each UI step so that queued main-looper work
 * has run before the next view lookup. The controller field is shared with close(), which tears
 * the activity down after the test.
 */
package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.constant.EnumClassKt;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** On a US ticket (opened on Limit), tapping Stop Limit opens the Stop Limit page. */
@RunWith(RobolectricTestRunner.class)
public class UsStopLimitTabTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        // finish() comes first so that the activity reports isFinishing() during the pause, stop
        // and destroy calls that follow.
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void stopLimitTabOpensItsPage() throws Exception {
        // The controller is assigned here and not in a @Before method, so close() relies on this
        // line having run.
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        Bundle counter = new Bundle(); // as WatchListTab.goToCounterDetail
        counter.putString("COUNTER_DETAIL_ID_ARG", "US_ORCH");
        counter.putString("COUNTER_DETAIL_PRODUCT", "ST");
        counter.putString("COUNTER_DETAIL_MARKET", "US");
        // getNavCounterDetail supplies the destination id for product "ST", the same product code
        // the bundle carries.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("ST"), counter);
        settle();
        // tvBuy is looked up on the activity, so it must belong to the counter-detail screen that
        // the navigation just opened.
        activity.findViewById(R.id.tvBuy).performClick();
        settle();
        TabLayout tabs = activity.findViewById(R.id.tabLayoutTradeTicketSG);
        tabs.getTabAt(2).select(); // Market, Limit, Stop Limit
        settle();
        // Asserting on the pager rather than the TabLayout proves that the tab selection reached
        // the page shown.
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.pagerTradeTicketSG)).getCurrentItem());
    }
}
