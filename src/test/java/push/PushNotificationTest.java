package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A campaign's push message shown as a notification that opens its link. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushIsShownUnderItsCampaignAndANewOneForTheSameCampaignReplacesIt() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager shown = shadowOf(app.getSystemService(NotificationManager.class));

        new PushNotification(new JSONObject("{\"message\":\"Rates are up\",\"action\":\"https://example.org/fx\"}"))
                .showNotification(app, 42);
        Notification n = shown.getNotification(42);
        assertEquals("no title: the app's name",
                app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString(),
                n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rates are up", n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("https://example.org/fx", open.getStringExtra("mkto.primary"));
        assertEquals(42L, open.getLongExtra("mkto.campaignId", 0));

        new PushNotification(new JSONObject("{\"title\":\"Offer\",\"message\":\"Last day\"}")).showNotification(app, 42);
        assertEquals(1, shown.size());
        n = shown.getNotification(42);
        assertEquals("Offer", n.extras.getString(Notification.EXTRA_TITLE));
        assertFalse("no link to open", shadowOf(n.contentIntent).getSavedIntent().hasExtra("mkto.primary"));
    }
}
