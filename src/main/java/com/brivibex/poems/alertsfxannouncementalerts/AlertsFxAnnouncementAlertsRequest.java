package com.brivibex.poems.alertsfxannouncementalerts;

/**
 * Parameters of the FX announcement alerts call. Unlike the other alert requests the language is
 * sent as text.
 */
public class AlertsFxAnnouncementAlertsRequest {

    private String language_Query;
    private String osVersion_Query;
    private String announcementTimeStamp;
    private String product;

    public void setLanguage_Query(String language_Query) {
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
