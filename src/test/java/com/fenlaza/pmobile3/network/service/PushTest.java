/*
 * Follows one message from MyFirebaseMessagingService.onMessageReceived to the dialog that
 * MainActivity shows for it. The service posts a notification, tapNotification pulls the intent
 * out of its PendingIntent, and newIntent delivers that intent to a running MainActivity. The test
 * then presses the dialog's buttons and reads the NavController's current destination. The login
 * state and preference flags are set before the message. settle() advances the main looper and
 * real time between steps so that posted work and background answers complete.
 */
package com.fenlaza.pmobile3.network.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.local.SessionPrefData;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Push handling: a price-alert push is posted as a notification and opens MainActivity, whose
 * initNotification shows its title and message with the button to trade the counter. On a returning
 * user's dashboard (inside the home graph), Trade opens the counter's ticket and OK keeps the user there.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void priceAlertPushReachesMainActivityAsAPopupToTrade() throws Exception {
        // logIn runs before the service and the activity are created.
        StandInServers.logIn();
        Application app = RuntimeEnvironment.getApplication();
        // The preference value and the login flag are stored before MainActivity is built. The
        // final assert expects a logged-in user on dashBoardScreen.
        PrefUtil.Companion.getInstance(app).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(app, true);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Price alert");
        data.put("message", "HARBOUR BANK HOLDINGS last done is at or above 36.00");
        data.put("NotifyType", "2");
        data.put("CounterID", "SG_HRB");
        data.put("ProductKey", "ST");
        // setupService creates a fresh service instance, so nothing from another test's service
        // state is involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Exactly one notification must exist, because tapNotification reads the first entry in
        // the list.
        assertEquals("posted while the app is in the background", 1,
                shadowOf(app.getSystemService(NotificationManager.class)).size());
        Intent open = tapNotification(app);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // With the choreographer paused, frame callbacks run only as settle() advances the looper
        // clock.
        ShadowChoreographer.setPaused(true);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        try {
            // newIntent hands the tapped intent to the activity that is already running, not to a
            // newly started one.
            main.newIntent(open);
            settle();
            // getLatestDialog returns the most recently shown dialog, so it is read straight after
            // the settle that follows delivery.
            Dialog popup = ShadowDialog.getLatestDialog();
            assertNotNull(popup);
            assertEquals("Price alert", ((TextView) popup.findViewById(R.id.tvTitleDialog)).getText().toString());
            assertEquals(data.get("message"), ((TextView) popup.findViewById(R.id.tvMessage)).getText().toString());
            assertEquals(app.getString(R.string.tradeLabel), ((TextView) popup.findViewById(R.id.btnPositive)).getText().toString());

            // The controller is fetched once, and later asserts read its current destination after
            // each button press.
            NavController nav = Navigation.findNavController(main.get(), R.id.nav_host_fragment);
            popup.findViewById(R.id.btnPositive).performClick();
            settle();
            assertEquals("Trade opens the ticket", R.id.tradeTicketSGScreen, nav.getCurrentDestination().getId());
            // Popping the ticket returns to the previous destination, so the OK check starts from
            // the same place.
            nav.popBackStack();
            settle();
            // A second message goes through a new service instance and a second tap, so the OK
            // button is pressed on a newly shown dialog.
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
            main.newIntent(tapNotification(app));
            settle();
            // btnNegative is the button the assert below calls OK.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
            settle();
            assertEquals("OK leaves a logged-in user where they were", R.id.dashBoardScreen, nav.getCurrentDestination().getId());
        } finally {
            // calls the start page made may still answer: no alert of theirs is to outlive this test
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** The intent of the notification the user taps (MainActivity is not started on receipt). */
    private static Intent tapNotification(Application app) {
        // The notification manager's shadow lists the posted notifications. The first one's
        // contentIntent is a PendingIntent, and its shadow returns the Intent it was built from
        // without sending it.
        return shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent)
                .getSavedIntent();
    }

    /**
     * Runs twenty rounds of advancing the main looper by 100 ms and then sleeping 50 ms. That is 2
     * s of looper time and about 1 s of wall time, so other threads can post results and the
     * looper can run them.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
