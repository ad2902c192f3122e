package com.fenlaza.pmobile3.viewmodels.profile.alerts;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.AlertCountModel;
import com.fenlaza.pmobile3.model.DetailAnnouncementModel;
import com.fenlaza.pmobile3.model.MessageModel;
import com.fenlaza.pmobile3.model.responseapimodel.Announcement;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J57 inbox and announcements: an unread message, once opened, leaves the inbox badge; an announcement opens. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Test
    public void openedMessageLeavesTheInboxBadge() throws Exception {
        AppApplication app = StandInServers.logIn();
        int before = badge(app);
        InboxViewModel inbox = new InboxViewModel();
        boolean[] listed = {false};
        inbox.getListInbox(app, "", 1, () -> {
            listed[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> listed[0]);
        MessageModel unread = null;
        for (MessageModel m : inbox.getMListInboxLiveData().getValue()) if (m.getHighlight() && unread == null) unread = m;
        assertNotNull("an unread message is listed", unread);

        inbox.getInboxDetail(app, unread.getMessageID(), false, loading -> Unit.INSTANCE);
        DetailAnnouncementModel opened = awaitValue(() -> inbox.getMDetailInboxLiveData().getValue());
        assertEquals(unread.getTitle(), opened.getTitle());
        assertEquals(before - 1, badge(app));

        boolean[] again = {false};
        inbox.getListInbox(app, "", 1, () -> {
            again[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> again[0]);
        for (MessageModel m : inbox.getMListInboxLiveData().getValue()) {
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
        Announcement first = inbox.getMAnnouncementLiveData().getValue().getAnnouncements().get(0);

        inbox.getDetailAnnouncement(app, first.getAnnouncementID(), first.getProduct(), false, loading -> Unit.INSTANCE);
        DetailAnnouncementModel opened = awaitValue(() -> inbox.getMDetailAnnouncementLiveData().getValue());
        assertEquals(first.getTitle(), opened.getTitle());
    }

    private static int badge(AppApplication app) throws Exception {
        InboxViewModel counts = new InboxViewModel();
        counts.getAlertAndInboxCount(app, null);
        AlertCountModel count = awaitValue(() -> counts.getMAlertCountLiveData().getValue());
        return count.getBadgeCountInbox();
    }
}
