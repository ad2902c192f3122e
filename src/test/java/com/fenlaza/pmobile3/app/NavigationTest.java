/*
 * Checks the app's navigation graphs on their own, and checks the routes the running dashboard
 * takes through them. The graph test inflates every R.navigation resource with a navigator
 * provider built by hand, then inspects each destination it collects. The route tests log a client
 * in through the app's own view models and mark the session as logged in. They then build
 * MainActivity so that it starts on the dashboard, and drive it by tapping views. settle and await
 * move Robolectric's paused main looper forward while real time also passes, so both posted tasks
 * and answers from other threads arrive.
 */
package com.fenlaza.pmobile3.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.local.SessionPrefData;
import com.fenlaza.pmobile3.ui.screens.profiles.ProfileScreen;
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.CheckAccountTradeScreen;
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel;
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The navigation graphs and the routes the dashboard takes through them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationTest {
    /**
     * Set only by startOnTheDashboard, so it stays null in the graph test.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeMainActivity() {
        if (controller == null) return;
        // closed as a user leaves it: answers still on their way find a finishing screen
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    /** Dashboard, watchlist tab: a tap on a counter row opens the counter-detail graph at its start. */
    @Test
    public void aWatchlistCounterOpensTheCounterDetailGraph() throws Exception {
        MainActivity activity = startOnTheDashboard();
        // Bottom-bar tab that shows the watchlist page.
        activity.findViewById(R.id.item_watch_list).performClick();
        RecyclerView rows = activity.findViewById(R.id.rvCountersNamePortrait);
        await(() -> rows.getAdapter().getItemCount() > 1); // the counters, then the add button
        // the rows are laid out at a phone's list size (the approximated layouts leave them no height)
        rows.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        // Layout after measure makes the RecyclerView create its row views, so child 0 is the
        // first counter row.
        rows.layout(0, 0, 320, 400);
        rows.getChildAt(0).performClick();
        settle();

        NavDestination at = Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination();
        assertEquals(R.id.counterDetailScreenST, at.getId());
        // The counter-detail screen is nested in nav_graph_counter_detail, so the tap entered that
        // graph rather than a lone screen.
        assertEquals(R.id.nav_graph_counter_detail, at.getParent().getId());
    }

    /**
     * Every graph inflates; each graph's start is one of its own destinations, each screen's class
     * exists, and each action leads to a destination some graph holds.
     */
    @Test
    public void everyGraphInflatesAndItsStartsScreensAndActionsResolve() throws Exception {
        // This host only supplies the context and fragment manager the navigators need. Nothing is
        // navigated, so android.R.id.content serves as the container id.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        // Each kind of element in the graphs needs its navigator registered, or inflation fails:
        // nested graphs, fragments, dialogs and activities.
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(host, host.getSupportFragmentManager(), android.R.id.content));
        provider.addNavigator(new DialogFragmentNavigator(host, host.getSupportFragmentManager()));
        provider.addNavigator(new ActivityNavigator(host));
        NavInflater inflater = new NavInflater(host, provider);

        // ids holds destination ids across all graphs, so an action in one graph may lead into
        // another.
        Set<Integer> ids = new HashSet<>();
        List<NavDestination> all = new ArrayList<>();
        // Each public static int field of R.navigation is a graph resource id; getInt(null) reads
        // the static value.
        for (Field graph : R.navigation.class.getFields()) {
            collect(inflater.inflate(graph.getInt(null)), ids, all);
        }
        for (NavDestination d : all) {
            if (d instanceof NavGraph) {
                NavGraph g = (NavGraph) d;
                // getNodes holds only the graph's direct children, so a start id outside them
                // gives null and fails.
                assertNotNull(g.getDisplayName() + " start", g.getNodes().get(g.getStartDestinationId()));
            } else if (d instanceof FragmentNavigator.Destination) {
                // Class.forName throws when the class is missing, which fails the test.
                Class.forName(((FragmentNavigator.Destination) d).getClassName());
            } else if (d instanceof DialogFragmentNavigator.Destination) {
                Class.forName(((DialogFragmentNavigator.Destination) d).getClassName());
            }
            // Every R.id value is tried as an action id. getAction also finds actions declared on
            // a parent graph. A destination id of 0, such as a pop-only action, is accepted.
            for (Field id : R.id.class.getFields()) {
                NavAction action = d.getAction(id.getInt(null));
                int to = action == null ? 0 : action.getDestinationId();
                assertTrue(d.getDisplayName() + " " + id.getName() + " leads nowhere", to == 0 || ids.contains(to));
            }
        }
    }

    /**
     * The dashboard's page follows the tab chosen: a home section's arrow (My Portfolio -> Trade,
     * by the dashboard's rule for home sections) and a bottom-bar tab (Me); the bar marks the tab.
     */
    @Test
    public void homeSectionsAndTheBottomBarPickTheDashboardPage() throws Exception {
        MainActivity activity = startOnTheDashboard();
        ViewPager2 pager = activity.findViewById(R.id.pagerDashBoard);
        assertEquals(DashBoardMenuPortal.HOME_SCREEN.getPosition(), pager.getCurrentItem());

        RecyclerView sections = activity.findViewById(R.id.recyclerViewData);
        // The first section must be My Portfolio, as the next line checks, before its arrow is
        // tapped.
        View portfolio = sections.getChildAt(0);
        assertEquals("My Portfolio", ((TextView) portfolio.findViewById(R.id.tvTitleChildHome)).getText().toString());
        portfolio.findViewById(R.id.ivMoveDetail).performClick();
        settle();
        assertEquals(DashBoardMenuPortal.TRADE_SCREEN.getPosition(), pager.getCurrentItem());
        // The Trade page must be resumed, which shows that it is the page actually shown, not only
        // that it was created.
        assertTrue(page(activity, CheckAccountTradeScreen.class).isResumed());
        assertTrue(activity.findViewById(R.id.item_trade).isSelected());

        activity.findViewById(R.id.item_me).performClick();
        settle();
        assertEquals(DashBoardMenuPortal.ME_SCREEN.getPosition(), pager.getCurrentItem());
        assertTrue(page(activity, ProfileScreen.class).isResumed());
        assertTrue(activity.findViewById(R.id.item_me).isSelected());
        // Moving to Me also clears the mark from Trade.
        assertFalse(activity.findViewById(R.id.item_trade).isSelected());
    }

    /** The dashboard's page of the given screen class. */
    private static Fragment page(MainActivity activity, Class<?> screen) {
        // The nav host's primary navigation fragment is the dashboard screen now shown. Its child
        // fragments are the pager's pages.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment dashboard = host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (screen.isInstance(f)) return f;
        }
        throw new AssertionError("no page " + screen.getSimpleName());
    }

    /** The start of a client who logged in (U10001 through the app's log-in view model): the dashboard. */
    private MainActivity startOnTheDashboard() throws Exception {
        StandInServers.start();
        Context ctx = RuntimeEnvironment.getApplication();
        // a device on the internet (the app checks it before every call)
        ConnectivityManager net = ctx.getSystemService(ConnectivityManager.class);
        // The new capabilities start empty; internet is added and then set on the active network.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), internet);
        // One-element arrays let the callbacks set results, because locals captured by a lambda
        // must be effectively final.
        boolean[] ready = {false};
        // Authentication starts only after the presession callback has fired.
        new StartAppViewModel().getPresession(ctx, () -> {
            ready[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> ready[0]);
        AuthenticateViewModel auth = new AuthenticateViewModel((AppApplication) ctx);
        Object[] answer = {null};
        auth.authenticateAccount(ctx, "1000001", "Passw0rd!", "", model -> {
            answer[0] = model;
            return Unit.INSTANCE;
        });
        await(() -> answer[0] != null);
        // The callback's answer is the failure message, so a failed log-in shows what came back.
        assertNotNull(String.valueOf(answer[0]), auth.getMAuthenticateModel().getValue());
        // Both preferences are written before the activity is built, so its first screen is chosen
        // from them. The assertion below checks that this is the dashboard.
        PrefUtil.Companion.getInstance(ctx).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(ctx, true);
        // frames come when the clock moves on (settle), so endless loading animations end too
        ShadowChoreographer.setPaused(true);
        // the app's default theme is dark: set before the start, as on a phone that ran the app before
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity activity = controller.get();
        assertEquals(R.id.dashBoardScreen,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    private static void settle() throws InterruptedException {
        // 20 rounds of 100 ms move the looper 2 seconds and also let about 2 seconds of real time
        // pass for work on other threads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 seconds, and stops as soon as the condition
        // holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Depth-first: each graph is added before its children, and iterating a NavGraph yields its
     * direct nodes, so nested graphs are reached through recursion.
     */
    private static void collect(NavDestination d, Set<Integer> ids, List<NavDestination> all) {
        ids.add(d.getId());
        all.add(d);
        if (d instanceof NavGraph) {
            for (NavDestination child : (NavGraph) d) collect(child, ids, all);
        }
    }
}
