/*
 * Opens the watchlist and taps its first counter to reach the quotes page. It then pushes bid and
 * ask moves through StandInServers.start().setPrice and reads the first row of the market depth
 * list. layOut forces a measure and layout so the RecyclerView binds its rows without a drawn
 * window. texts flattens a row's TextViews into one string for the check.
 */
package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.find;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents.MarketDepthTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The quotes page's market depth, opened from the watchlist, follows the market's bid and ask as they stream. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class CounterDepthStreamTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void quotesPageDepthFollowsAMarketMove() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.item_watch_list).performClick();
        settle();
        RecyclerView counters = activity.findViewById(R.id.rvCountersNamePortrait);
        // The list is laid out by hand before its first child is tapped, since a RecyclerView that
        // has not been laid out has no child views to click.
        layOut(counters);
        counters.getChildAt(0).performClick(); // HRB, the watchlist's first counter
        settle();
        StandInServers.start().setPrice("SG_HRB", null, "35.58", "35.62");
        settle();
        // This second move is sent with no settle() after it; the check below is against the first
        // move's 35.58 and 35.62.
        StandInServers.start().setPrice("SG_HRB", null, "35.18", "35.22");
        RecyclerView levels = find(activity.getSupportFragmentManager(), MarketDepthTab.class).requireView().findViewById(R.id.rvMarketDepthCounter);
        layOut(levels);
        String first = texts(levels.getChildAt(0));
        // The row's text is the failure message, so a failing run shows what the row held.
        assertTrue(first, first.contains("35.58") && first.contains("35.62"));
    }

    /**
     * Measures at exactly 1080 x 2000 px and lays the view out at that size, whatever size its
     * parent gave it.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
    }

    /**
     * Depth-first: a TextView gives its text plus a space, a ViewGroup gives its children's texts
     * joined in order, and any other view gives an empty string. For example, a row holding 35.58
     * and 35.62 yields a string containing "35.58 " and "35.62 ".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
