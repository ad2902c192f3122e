package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.find;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.ui.screens.market.MarketScreen;
import com.fenlaza.pmobile3.ui.screens.market.uttab.TopPerformingScreen;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Market > UT: the "Top performing" title opens the full top list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class MarketUtTopTitleTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void topPerformingTitleOpensTheTopList() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.item_market).performClick();
        settle();
        TabLayout tabs = find(activity.getSupportFragmentManager(), MarketScreen.class).requireView().findViewById(R.id.tabLayoutWatchList);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("UT".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        settle();
        find(activity.getSupportFragmentManager(), TopPerformingScreen.class).requireView().findViewById(R.id.llNameSection).performClick();
        settle();
        assertEquals(R.id.topPerformingDetailScreen, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
