package com.brivibex.poems.alertsannouncementalerts;

/**
 * One announcement alert. highlight is a Boolean and may be null when the answer omits it.
 */
public class Announcement {

    private String announcementID;
    private Boolean highlight;
    private String product;
    private String time;
    private String title;

    public String getAnnouncementID() {
        return announcementID;
    }

    public Boolean getHighlight() {
        return highlight;
    }

    public String getProduct() {
        return product;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
