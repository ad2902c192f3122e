/*
 * Drives the inbox view model directly for the message, announcement and latest-updates flows, and
 * drives MainActivity under Robolectric for the settings switch and the announcement pager. The
 * view-model tests either wait on their completion callbacks or poll a LiveData with awaitValue.
 * The screen tests pause the Choreographer, force night mode and build the activity. They then
 * call settle after every navigation or click, so the main looper runs queued work and background
 * replies are delivered. Each screen test tears the activity down in finally.
 */
package com.fenlaza.pmobile3.viewmodels.profile.alerts;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.local.SessionPrefData;
import com.fenlaza.pmobile3.model.AlertCountModel;
import com.fenlaza.pmobile3.model.DetailAnnouncementModel;
import com.fenlaza.pmobile3.model.InboxMessageModel;
import com.fenlaza.pmobile3.model.MessageModel;
import com.fenlaza.pmobile3.model.responseapimodel.Announcement;

import kotlin.Unit;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Inbox and announcements: an unread message, once opened, leaves the inbox badge; an announcement opens; a
 * latest-updates page lists its type's messages; the inbox settings' master switch turns them off; the
 * announcement pages stay once after another screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Test
    public void openedMessageLeavesTheInboxBadge() throws Exception {
        AppApplication app = StandInServers.logIn();
        // The badge is read through its own InboxViewModel, so its count LiveData stays separate
        // from the one under test.
        int before = badge(app);
        InboxViewModel inbox = new InboxViewModel();
        boolean[] listed = {false};
        inbox.getListInbox(app, "", 1, () -> {
            listed[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> listed[0]);
        MessageModel unread = null;
        // Picks the first highlighted message; the null check keeps the first match rather than
        // the last.
        for (MessageModel m : inbox.getMListInboxLiveData().getValue()) if (m.getHighlight() && unread == null) unread = m;
        assertNotNull("an unread message is listed", unread);

        inbox.getInboxDetail(app, unread.getMessageID(), false, loading -> Unit.INSTANCE);
        DetailAnnouncementModel opened = awaitValue(() -> inbox.getMDetailInboxLiveData().getValue());
        assertEquals(unread.getTitle(), opened.getTitle());
        // Opening the detail must lower a freshly fetched count by one: a badge of 3 before must
        // read 2 after.
        assertEquals(before - 1, badge(app));

        boolean[] again = {false};
        inbox.getListInbox(app, "", 1, () -> {
            again[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> again[0]);
        for (MessageModel m : inbox.getMListInboxLiveData().getValue()) {
            // Only the opened message is checked; other messages may stay highlighted.
            if (m.getMessageID().equals(unread.getMessageID())) assertFalse("listed as read", m.getHighlight());
        }
    }

    @Test
    public void listedAnnouncementOpensWithItsText() throws Exception {
        AppApplication app = StandInServers.logIn();
        InboxViewModel inbox = new InboxViewModel();
        boolean[] listed = {false};
        inbox.getAnnouncement(app, "All", false, () -> {
            listed[0] = true;
            return Unit.INSTANCE;
        }, loading -> Unit.INSTANCE);
        await(() -> listed[0]);
        // The first listed announcement supplies both the id and the product that the detail
        // request takes.
        Announcement first = inbox.getMAnnouncementLiveData().getValue().getAnnouncements().get(0);

        inbox.getDetailAnnouncement(app, first.getAnnouncementID(), first.getProduct(), false, loading -> Unit.INSTANCE);
        DetailAnnouncementModel opened = awaitValue(() -> inbox.getMDetailAnnouncementLiveData().getValue());
        assertEquals(first.getTitle(), opened.getTitle());
    }

    @Test
    public void latestUpdatesPageListsTheMessagesOfItsType() throws Exception {
        AppApplication app = StandInServers.logIn();
        InboxViewModel inbox = new InboxViewModel();
        boolean[] listed = {false};
        inbox.getLatestUpdates(app, "", 2, () -> {
            listed[0] = true;
            return Unit.INSTANCE;
        }, loading -> Unit.INSTANCE);
        await(() -> listed[0]);
        // Idling the main looper delivers any value posted to the LiveData after the callback,
        // before that value is read.
        shadowOf(Looper.getMainLooper()).idle();
        InboxMessageModel page = inbox.getMCountInboxLiveData().getValue().data();
        // For type argument 2, the page must hold exactly one message, with id M2.
        assertEquals(1, page.getMessages().size());
        assertEquals("M2", page.getMessages().get(0).getMessageID());
    }

    @Test
    public void inboxSettingsMasterSwitchTurnsThemOffAndStaysOff() throws Exception {
        AppApplication app = StandInServers.logIn();
        PrefUtil.Companion.getInstance(app).putValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "device-token");
        // These preferences are written before the activity is built, so its setup sees them.
        PrefUtil.Companion.getInstance(app).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(app, true);
        // While the Choreographer is paused, frame callbacks run only when the looper clock is
        // advanced, which settle does in 100 ms steps.
        ShadowChoreographer.setPaused(true);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            settle();
            NavController nav = Navigation.findNavController(main.get(), R.id.nav_host_fragment);
            nav.navigate(R.id.toInboxSetting);
            settle();
            CompoundButton master = main.get().findViewById(R.id.swSetting);
            assertEquals(true, master.isChecked());
            master.performClick();
            settle();
            assertEquals("reloaded from the server after the update", false, master.isChecked());
            // The second click turns the master switch back on, leaving the server's settings as
            // they started.
            master.performClick();
            settle();
        } finally {
            // The activity is finished and then driven through pause, stop and destroy, even when
            // an assertion fails, so its fragments do not outlive the test.
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    @Test
    public void announcementPagesStayOnceAfterAnotherScreen() throws Exception {
        AppApplication app = StandInServers.logIn();
        PrefUtil.Companion.getInstance(app).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(app, true);
        ShadowChoreographer.setPaused(true);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            settle();
            NavController nav = Navigation.findNavController(main.get(), R.id.nav_host_fragment);
            nav.navigate(R.id.inboxScreen);
            settle();
            // The pager's page count is taken before leaving the screen, to compare with the count
            // after returning.
            int pages = ((ViewPager2) main.get().findViewById(R.id.viewpagerInbox)).getAdapter().getItemCount();
            nav.navigate(R.id.toInboxSetting);
            settle();
            // popBackStack returns to the inbox screen; an equal count afterwards shows that the
            // pages were not added a second time.
            nav.popBackStack();
            settle();
            assertEquals(pages, ((ViewPager2) main.get().findViewById(R.id.viewpagerInbox)).getAdapter().getItemCount());
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds each advance the main looper clock by 100 ms and sleep 50 ms of real time.
        // That is about 2 s of looper time and 1 s of wall time, giving background threads time to
        // post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static int badge(AppApplication app) throws Exception {
        InboxViewModel counts = new InboxViewModel();
        // The count arrives through the alert-count LiveData rather than through the second
        // argument, which is passed as null.
        counts.getAlertAndInboxCount(app, null);
        AlertCountModel count = awaitValue(() -> counts.getMAlertCountLiveData().getValue());
        return count.getBadgeCountInbox();
    }
}
