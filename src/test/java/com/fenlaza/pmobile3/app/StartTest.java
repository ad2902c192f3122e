package com.fenlaza.pmobile3.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.extensions.ExtensionsKtKt;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.local.SessionPrefData;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import java.time.Duration;

/**
 * The start: MainActivity in Robolectric against the stand-in servers of stubs/. The README's start
 * command runs this with -Dstart.screenshot=FILE (and -Dstart.route=ID to open a destination of the
 * navigation graphs by its id name, or "dashboard" for a logged-in start), and the screen it shows is saved
 * there as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsOnTheStartPage() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41");
        ActivityController<MainActivity> controller = startMainActivity();
        MainActivity activity = controller.get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.startPageScreen, nav.getCurrentDestination().getId());
        // the start page keeps the device's id: every call carries it, the 2FA token set-up records it
        assertEquals("5e1f0c2a9b7d3e41", ExtensionsKtKt.getDeviceID(activity));

        // the start page's own log-in button navigates to the log-in screen
        activity.findViewById(R.id.btnLogin).performClick();
        settle();
        assertEquals(R.id.loginScreen, nav.getCurrentDestination().getId());
        nav.popBackStack();
        settle();

        String route = System.getProperty("start.route", "");
        if (route.equals("dashboard")) {
            controller.pause().stop().destroy();
            StandInServers.logIn(); // on line and logged in on the stand-in, so the dashboard has its data
            activity = startLoggedIn().get();
        } else if (!route.isEmpty()) {
            nav.navigate(activity.getResources().getIdentifier(route, "id", activity.getPackageName()));
            settle();
        }
        String shot = System.getProperty("start.screenshot", "");
        if (!shot.isEmpty()) {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(shot).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    @Test
    public void aLoggedInUserStartsOnTheDashboard() throws Exception {
        MainActivity activity = startLoggedIn().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.dashBoardScreen, nav.getCurrentDestination().getId());
    }

    /** A returning user who is logged in: the start page's own check opens the dashboard. */
    private static ActivityController<MainActivity> startLoggedIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefUtil.Companion.getInstance(context).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(context, true);
        return startMainActivity();
    }

    private static ActivityController<MainActivity> startMainActivity() throws Exception {
        StandInServers.start();
        // frames come when the clock moves on (settle), so endless loading animations end too
        ShadowChoreographer.setPaused(true);
        // the app's default theme is dark: set before the start, as on a phone that ran the app before
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
