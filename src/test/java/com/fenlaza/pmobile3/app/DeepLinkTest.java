package com.fenlaza.pmobile3.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.local.SessionPrefData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Deep links: an attribution link tapped in the app (MainActivity.performDeeplink, resolved by the
 * attribution SDK's stand-in from the link's parameters) opens its screen, as does one the app is opened
 * with or one arriving while it runs; a link missing what its screen needs opens the invalid-link screen;
 * any other link opens in the support web screen; a market link opens the Market tab on its exchange. A counter
 * link names its counter in the app's own form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as StartTest: MainActivity's app-wide flags stay in its own sandbox
public class DeepLinkTest {
    private static final String LINK = "https://app.broker.example/open?screen_name=";

    @Test
    public void signUpLinkBeforeLogInOpensSignUp() throws Exception {
        MainActivity activity = start(false);
        activity.performDeeplink(LINK + "signup_email");
        settle();
        assertEquals(R.id.signUpScreen, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void counterLinkWithoutCounterIdIsInvalid() throws Exception {
        MainActivity activity = start(true);
        activity.performDeeplink(LINK + "counter_detail");
        settle();
        assertEquals(R.id.invalidLinkScreen, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void counterLinkInTheAppsOwnFormOpensThatCounter() throws Exception {
        StandInServers.logIn();
        MainActivity activity = start(true);
        activity.performDeeplink(LINK + "counter_detail_quotes&id=ST_SG_SGX_HRB"); // PRODUCT_MARKET_EXCHANGE_SYMBOL
        settle();
        settle();
        assertEquals(R.id.counterDetailScreenST, nav(activity).getCurrentDestination().getId());
        assertEquals("HARBOUR BANK HOLDINGS", String.valueOf(((TextView) activity.findViewById(R.id.tvStockName)).getText()));
    }

    @Test
    public void fundLinkOpensThatFundOnItsTab() throws Exception {
        StandInServers.logIn();
        MainActivity activity = start(true);
        activity.performDeeplink(LINK + "counterdetail_charges&id=UT_SG_UT_GEF");
        settle();
        settle();
        assertEquals(R.id.counterDetailScreenFunds, nav(activity).getCurrentDestination().getId());
        assertEquals(5, ((ViewPager2) activity.findViewById(R.id.vppCounterDetail)).getCurrentItem()); // Charges
    }

    @Test
    public void otherLinkInAPostOpensInTheSupportWebScreen() throws Exception {
        MainActivity activity = start(true);
        activity.performDeeplink("https://www.example.org/annual-report");
        settle();
        assertEquals(R.id.supportScreen, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void marketStockLinkOpensTheMarketTabOnItsExchange() throws Exception {
        StandInServers.logIn(); // the session the exchange's lists are asked with
        MainActivity activity = start(true);
        activity.performDeeplink(LINK + "market_stock_sg");
        settle();
        assertEquals(R.id.dashBoardScreen, nav(activity).getCurrentDestination().getId());
        assertEquals(DashBoardMenuPortal.MARKET_SCREEN.getPosition(), ((ViewPager2) activity.findViewById(R.id.pagerDashBoard)).getCurrentItem());
        TextView firstGainer = activity.findViewById(R.id.frgContainerTopGainer).findViewById(R.id.rvListMarketTop).findViewById(R.id.tvMarket);
        assertTrue(firstGainer.getText().toString().startsWith("SGX"));
    }

    @Test
    public void linkThatOpensTheAppAndOneArrivingWhileItRunsOpenTheirScreens() throws Exception {
        ActivityController<MainActivity> app = launch(false, new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "signup_email")));
        assertEquals(R.id.signUpScreen, nav(app.get()).getCurrentDestination().getId());
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "login_email")));
        settle();
        assertEquals(R.id.loginScreen, nav(app.get()).getCurrentDestination().getId());
    }

    /** MainActivity as StartTest starts it, logged in (on the dashboard) or not (on the start page). */
    private static MainActivity start(boolean loggedIn) throws Exception {
        MainActivity activity = launch(loggedIn, null).get();
        assertEquals(loggedIn ? R.id.dashBoardScreen : R.id.startPageScreen,
                nav(activity).getCurrentDestination().getId());
        return activity;
    }

    /** MainActivity started by the intent (null: from the launcher). */
    private static ActivityController<MainActivity> launch(boolean loggedIn, Intent intent) throws Exception {
        StandInServers.start();
        StandInServers.online();
        Context context = RuntimeEnvironment.getApplication();
        if (loggedIn) PrefUtil.Companion.getInstance(context).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(context, loggedIn);
        ShadowChoreographer.setPaused(true);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return app;
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
