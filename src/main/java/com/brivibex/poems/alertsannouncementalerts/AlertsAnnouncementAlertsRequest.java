/*
 * Collects four request parameters through setters only. It has no getters, so the fields cannot
 * be read back through any method of this class.
 */
package com.brivibex.poems.alertsannouncementalerts;

/**
 * Parameters of the announcement alerts call for one product (All, ST, CFD or UT).
 */
public class AlertsAnnouncementAlertsRequest {

    /**
     * This is a boxed Integer, so the language stays null until set, where an int would default to
     * 0.
     */
    private Integer language_Query;
    private String osVersion_Query;
    private String announcementTimeStamp;
    private String product;

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setAnnouncementTimeStamp(String announcementTimeStamp) {
        this.announcementTimeStamp = announcementTimeStamp;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
