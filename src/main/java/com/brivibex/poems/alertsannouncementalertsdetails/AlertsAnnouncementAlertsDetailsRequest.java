/*
 * Collects the query values for the announcement details call through setters only; each field
 * starts null and stays null until its setter runs, and nothing here checks the values given.
 */
package com.brivibex.poems.alertsannouncementalertsdetails;

/**
 * Parameters of the announcement details call; it carries no Headers object.
 */
public class AlertsAnnouncementAlertsDetailsRequest {

    private Integer language_Query;
    private String osVersion_Query;
    private String product;

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
