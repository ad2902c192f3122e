/*
 * Adds SettingScreen with the Groups tab asked for in its arguments and checks that its ViewPager2
 * ends up on that page.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The watchlist settings open on the tab asked for (the settings icon asks for Groups). */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    @Test
    public void opensOnTheGroupsTabWhenAskedForIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the fragment is added, so its layout inflates under AppTheme
        // rather than under the bare activity's theme.
        host.setTheme(R.style.AppTheme);
        SettingScreen settings = new SettingScreen();
        Bundle args = new Bundle();
        args.putInt(SettingScreen.CURRENT_TAB, SettingScreen.GROUPS_TAB);
        settings.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        // Runs whatever the fragment posted to the main looper, so the pager's page is read only
        // after that work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingScreen.GROUPS_TAB, ((ViewPager2) settings.requireView().findViewById(R.id.vp2Setting)).getCurrentItem());
    }
}
