/*
 * Drives MainActivity on a 360x740dp screen from the dashboard, through Market's UT tab, to the
 * full top-performing list, then checks where that lands and what the list's heart does. Both
 * tests reach the list through topList, which also stores the activity controller in a field. The
 * @After method uses that field to finish and tear down the activity, and it reads the field
 * without a null check, so every test here must call topList first. Each UI step is followed by
 * settle before the next lookup, so the screen it opened is there to be found.
 */
package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.find;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData;
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup;
import com.fenlaza.pmobile3.ui.screens.market.MarketScreen;
import com.fenlaza.pmobile3.ui.screens.market.uttab.TopPerformingDetailScreen;
import com.fenlaza.pmobile3.ui.screens.market.uttab.TopPerformingScreen;
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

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
    /**
     * Set only by topList and torn down in close.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.get().finish();
        // The controller walks the lifecycle in order, pause then stop then destroy, after finish
        // has been requested on the activity.
        controller.pause().stop().destroy();
    }

    @Test
    public void topPerformingTitleOpensTheTopList() throws Exception {
        MainActivity activity = topList();
        assertEquals(R.id.topPerformingDetailScreen, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** The full list's heart: the group confirmed in the Add-to dialog gets the fund, and the dialog does not come back. */
    @Test
    public void heartAddsTheFundToTheGroupConfirmed() throws Exception {
        MainActivity activity = topList();
        TopPerformingDetailScreen screen = find(activity.getSupportFragmentManager(), TopPerformingDetailScreen.class);
        // The counter ID of the list's first fund is kept both to name the fund and as the failure
        // message of the final count check.
        String fund = screen.getMMarketUtViewModel().getMTopListMarketTopModel().getValue().get(0).getCounterID();
        ((RecyclerView) screen.requireView().findViewById(R.id.rvCountersName)).getChildAt(0).findViewById(R.id.ivFavoriteMarket).performClick();
        settle();
        // The heart's click opens the Add-to dialog as a child fragment of the list screen, not of
        // the activity.
        DiaLogAddGroup add = find(screen.getChildFragmentManager(), DiaLogAddGroup.class);
        // Index 1 picks the dialog's second group. Its count is read before confirming, so a later
        // count of before + 1 shows exactly one fund was added.
        WatchlistData group = add.getListItem().get(1);
        int before = group.getCount();
        Dialog dialog = add.requireDialog();
        ((RecyclerView) dialog.findViewById(R.id.rvContainerGroupItem)).getChildAt(1).findViewById(R.id.btnCheckboxItem).performClick();
        dialog.findViewById(R.id.btnConfirmGroup).performClick();
        settle();
        // The assertion expects find to return null once confirming has dismissed the dialog.
        assertNull(find(screen.getChildFragmentManager(), DiaLogAddGroup.class));
        // A fresh view model reloads the groups from the server rather than reading the screen's
        // cached state. Its loading and completion callbacks only return Unit.
        WatchListViewModel groups = new WatchListViewModel();
        groups.getWatchListDataList("global", loading -> Unit.INSTANCE, false, () -> Unit.INSTANCE);
        // Waits until the reload has both produced a value and succeeded, because data() is read
        // just after.
        await(() -> groups.getMWatchlistDataListLiveData().getValue() != null && groups.getMWatchlistDataListLiveData().getValue().isSuccess());
        for (WatchlistData w : groups.getMWatchlistDataListLiveData().getValue().data())
            if (group.getWatchlistID().equals(w.getWatchlistID())) assertEquals(fund, before + 1, (int) w.getCount());
    }

    /** Market > UT > Top performing's title: the full top list. */
    private MainActivity topList() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.item_market).performClick();
        settle();
        TabLayout tabs = find(activity.getSupportFragmentManager(), MarketScreen.class).requireView().findViewById(R.id.tabLayoutWatchList);
        // getText returns a CharSequence, so contentEquals compares its characters. The loop
        // selects every tab whose text matches.
        for (int i = 0; i < tabs.getTabCount(); i++) if ("UT".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        settle();
        // llNameSection is the Top performing section's title row on the UT tab.
        find(activity.getSupportFragmentManager(), TopPerformingScreen.class).requireView().findViewById(R.id.llNameSection).performClick();
        settle();
        return activity;
    }
}
