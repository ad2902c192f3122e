/*
 * Puts SetUpMarketAdapter in a RecyclerView on a bare Activity and taps rows through row(). It
 * checks the codes that getSelectedItem joins and the booleans that the selection callback
 * reports. row() forces a layout pass before each lookup so that the view holder for the position
 * exists. The callback's values are gathered in a list and checked, in order, at the end.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sign-up markets: tapping rows toggles them, the chosen codes are what the sign-up sends, the next step needs one. */
@RunWith(RobolectricTestRunner.class)
public class SetUpMarketAdapterTest {

    @Test
    public void tappedMarketsAreTheChosenCodes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // setTheme comes before setContentView and before any row is inflated, so the rows resolve
        // AppTheme's attributes.
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        SetUpMarketAdapter adapter = new SetUpMarketAdapter();
        List<Boolean> canGoOn = new ArrayList<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda returns
        // Unit.INSTANCE explicitly; each call records the boolean it was given.
        adapter.setOnItemSelectedChange(any -> { canGoOn.add(any); return kotlin.Unit.INSTANCE; });
        list.setAdapter(adapter);
        screen.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // All three markets start unselected. The data is set after the adapter is attached, and
        // the rows appear at the next layout pass in row().
        adapter.setData(Arrays.asList(new Country(false, "SG", "Singapore"), new Country(false, "US", "United States"), new Country(false, "HK", "Hong Kong")));

        tap(list, 0);
        tap(list, 2);
        // Two chosen rows give their codes joined by a comma and a space.
        assertEquals("SG, HK", adapter.getSelectedItem());
        // A chosen row's item view is set activated.
        assertTrue(row(list, 2).isActivated());
        tap(list, 0);
        // Tapping a chosen row again unchooses it, leaving only HK.
        assertEquals("HK", adapter.getSelectedItem());
        tap(list, 2);
        // With no market chosen the result is an empty string, not null.
        assertEquals("", adapter.getSelectedItem());
        // The callback fired once per tap, four times in all: true while any market was chosen,
        // then false after the last one was cleared.
        assertEquals(Arrays.asList(true, true, true, false), canGoOn);
    }

    private static View row(RecyclerView list, int position) {
        // idle() first runs whatever is posted to the main looper, so updates from setData or
        // earlier taps are in place before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 2000 layout lays out the rows. Without a layout pass,
        // findViewHolderForAdapterPosition would return null and the click would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
