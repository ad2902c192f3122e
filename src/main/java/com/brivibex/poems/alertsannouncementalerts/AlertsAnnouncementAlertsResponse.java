package com.brivibex.poems.alertsannouncementalerts;

import com.brivibex.json.BaseResponse;

import java.util.List;

/**
 * Response of the AlertsAnnouncementAlerts call: code and message (see BaseResponse) and the listed items.
 */
public class AlertsAnnouncementAlertsResponse extends BaseResponse {

    private List<Announcement> announcements;

    public List<Announcement> getAnnouncements() {
        return announcements;
    }
}
