/*
 * Tests the community notification centre, its settings screen and the titles of notifications.
 * Each read goes through the success helper, which waits for a successful Resource on a
 * ResourceLiveData and then sets it back to null, so a second wait on the same LiveData needs a
 * new answer. Tests that change server state, such as read flags and notification switches, set it
 * back afterwards so they do not depend on the order the tests run in. Screen tests start the
 * dashboard, move through the navigation controller, and let the main looper and background work
 * run with settle.
 */
package com.fenlaza.pmobile3.viewmodels.profile;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.constant.Notification;
import com.fenlaza.pmobile3.model.responseapimodel.NotificationDataResponse;
import com.fenlaza.pmobile3.model.responseapimodel.NotificationModel;
import com.fenlaza.pmobile3.model.responseapimodel.DataUserSettingModel;
import com.fenlaza.pmobile3.model.responseapimodel.NotificationResponse;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserStatusModel;
import com.fenlaza.pmobile3.model.responseapimodel.UserSettingNotificationResponse.UserSettingNotification;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.helper.ResourceLiveData;
import com.fenlaza.pmobile3.ui.screens.profiles.notifications.CommunityNotificationSettingScreen;
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel;

import com.google.gson.Gson;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Notification centre: an unread community notification names its actor, and once read is listed read and leaves
 * the count; Community activities list them; the community notification switches are kept as last set.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {

    @Test
    public void readNotificationIsListedReadAndLeavesTheUnreadCount() throws Exception {
        android.content.Context app = StandInServers.logIn();
        NotificationModel before = page();
        NotificationDataResponse unread = null;
        // Takes the first unread notification on the page; everything after this assumes there is
        // one.
        for (NotificationDataResponse n : before.getResponse()) if (!n.isRead() && unread == null) unread = n;
        // the title's format takes the names the response carries
        assertTrue(Notification.Companion.getTitle(app, unread).contains(unread.getActorName()));

        NotificationItemViewModel item = new NotificationItemViewModel();
        // true marks it read; the same call with false at the end marks it unread again.
        item.readNotification(unread.getNotifyId(), true);
        // Waits for the server's answer, so the reload below sees the change.
        success(item.getMReadNotifyCommunityLiveData());

        NotificationModel after = page();
        // The unread total must drop by exactly one, for example from 3 before to 2 after.
        assertEquals(before.getTotalUnReadNotify() - 1, (int) after.getTotalUnReadNotify());
        for (NotificationDataResponse n : after.getResponse()) {
            // Only the notification just read is checked; the others may be in either state.
            if (n.getNotifyId().equals(unread.getNotifyId())) assertTrue(n.isRead());
        }
        item.readNotification(unread.getNotifyId(), false); // as it was, for other tests
        success(item.getMReadNotifyCommunityLiveData());
    }

    /** The notification centre's Community activities screen lists the first page's notifications. */
    @Test
    public void communityActivitiesListTheirNotifications() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            // Lets the dashboard's loads finish before the expected count is read.
            settle();
            // The expected row count comes from a separate request for page 1 of 10.
            int listed = page().getResponse().size();
            assertTrue(listed > 0);
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.notificationCentreDetailScreen);
            settle();
            RecyclerView rows = main.get().findViewById(R.id.rvListDetailNotification);
            // The screen's adapter must hold exactly as many rows as that page returned.
            assertEquals(listed, rows.getAdapter().getItemCount());
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** The first page, as the notification centre loads it. */
    private static NotificationModel page() throws Exception {
        NotificationCentreViewModel centre = new NotificationCentreViewModel();
        // Page 1, with 10 items per page.
        centre.getNotifications(1, 10, loading -> Unit.INSTANCE);
        return success(centre.getMNotificationsItemLiveData()).getData();
    }

    private static <T> T success(ResourceLiveData<T> live) throws Exception {
        T value = awaitValue(() -> {
            Resource<? extends T> r = live.getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        // Cleared after reading, so the next success on the same LiveData waits for a new answer.
        // The read and unread calls in the first test share one LiveData and rely on this.
        live.setValue(null);
        return value;
    }

    @Test
    public void communityNotificationSwitchesAreKept() throws Exception {
        StandInServers.logIn();
        NotificationSettingViewModel vm = new NotificationSettingViewModel();
        DataUserSettingModel post = new DataUserSettingModel(); // as CommunityNotificationSettingScreen: Post off, Tag and Comment on
        post.setTagNotify(true);
        post.setCommentNotify(true);
        vm.updateSettingNotification("token", post, null);
        success(vm.getMUserSettingNotificationLiveData());
        // A new view model, so the values must come from the server, not from the first view
        // model's LiveData.
        NotificationSettingViewModel again = new NotificationSettingViewModel(); // the screen opened again
        again.getUserSettingNotification(loading -> Unit.INSTANCE);
        UserSettingNotification kept = success(again.getMUserSettingNotificationLiveData()).getData();
        assertFalse(kept.isPostNotify());
        assertTrue(kept.isTagNotify() && kept.isCommentNotify());
    }

    /** Community notification settings: one tap on the "All" switch turns the community notifications off. */
    @Test
    public void communityAllSwitchTurnsThemOffInOneTap() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            settle();
            // The activity-scoped CommunityViewModel is given a user status before the screen
            // opens, so the screen shares that instance.
            new ViewModelProvider(main.get()).get(CommunityViewModel.class).getMUserStatusModelLiveData()
                    .setValue(new UserStatusModel(true, "", "", true)); // a registered community user
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.toCommunityNotificationSettingScreen);
            settle();
            // The screen is looked up among the activity's fragments, and the click on swSetting
            // is the single tap under test.
            StandInServers.find(main.get().getSupportFragmentManager(), CommunityNotificationSettingScreen.class)
                    .requireView().findViewById(R.id.swSetting).performClick();
            settle();
            NotificationSettingViewModel vm = new NotificationSettingViewModel();
            vm.getUserSettingNotification(loading -> Unit.INSTANCE);
            UserSettingNotification kept = success(vm.getMUserSettingNotificationLiveData()).getData();
            // All three switches must be off after the one tap.
            assertFalse(kept.isPostNotify() || kept.isTagNotify() || kept.isCommentNotify());
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
            // Restored in finally, so the other tests start with every community switch on
            // whatever happened above.
            DataUserSettingModel on = new DataUserSettingModel(); // as it was, for other tests
            on.setPostNotify(true);
            on.setTagNotify(true);
            on.setCommentNotify(true);
            on.setDirectMessageNotify(true);
            on.setGroupMessageNotify(true);
            NotificationSettingViewModel vm = new NotificationSettingViewModel();
            vm.updateSettingNotification("token", on, null);
            success(vm.getMUserSettingNotificationLiveData());
        }
    }

    /** A notification type the app does not know is titled with the fallback text. */
    @Test
    public void unknownNotificationTypeGetsTheFallbackTitle() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Gson fills only noti_type; every other field keeps its default.
        NotificationDataResponse unknown = new Gson().fromJson("{\"noti_type\":\"X99\"}", NotificationDataResponse.class);
        assertEquals(app.getString(R.string.remaining), Notification.Companion.getTitle(app, unknown));
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds. Each round moves the main looper clock 100 ms and runs what is due, then
        // sleeps 50 ms of real time so work on other threads can post back. That is 2 s of looper
        // time in all.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
