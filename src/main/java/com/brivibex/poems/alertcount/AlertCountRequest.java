/*
 * Mutable holder for an alert-count request: six timestamp strings, a Headers object from this
 * package, a language number and an OS version string, each exposed through a plain getter and
 * setter. It repeats the fields of AlertCFDAccountAlertRequest, accountAlertCFDTimeStamp included,
 * and adds timestamps for the FT, ST and UT account alerts, announcements, order alerts and price
 * alerts.
 */
package com.brivibex.poems.alertcount;

import retrofit2.Callback;

public class AlertCountRequest {
    /**
     * Each timestamp is a free-form string with no parsing or check, and all six start null.
     */
    private String accountAlertCFDTimeStamp;
    private String accountAlertFTTimeStamp;
    private String accountAlertSTTimeStamp;
    private String accountAlertUTTimeStamp;
    private String announcementTimeStamp;
    /**
     * The type is com.brivibex.poems.alertcount.Headers, not the same-named class in the other
     * alert packages, so objects of those types cannot be passed here.
     */
    private Headers headers;
    /**
     * Boxed Integer, null until set; unboxing it before then throws NullPointerException.
     */
    private Integer language_Query;
    /**
     * The trailing underscore is part of the name and carries into getOrderAlertTimeStamp_ and
     * setOrderAlertTimeStamp_, so renaming the field means renaming those methods too.
     */
    private String orderAlertTimeStamp_;
    private String osVersion_Query;
    private String priceAlertTimeStamp;

    public String getAccountAlertCFDTimeStamp() {
        return this.accountAlertCFDTimeStamp;
    }

    public String getAccountAlertFTTimeStamp() {
        return this.accountAlertFTTimeStamp;
    }

    public String getAccountAlertSTTimeStamp() {
        return this.accountAlertSTTimeStamp;
    }

    public String getAccountAlertUTTimeStamp() {
        return this.accountAlertUTTimeStamp;
    }

    public String getAnnouncementTimeStamp() {
        return this.announcementTimeStamp;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOrderAlertTimeStamp_() {
        return this.orderAlertTimeStamp_;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public String getPriceAlertTimeStamp() {
        return this.priceAlertTimeStamp;
    }

    public <T> void sendRequest(AlertCountRequest request, Callback<T> callback) {
    }

    public void setAccountAlertCFDTimeStamp(String accountAlertCFDTimeStamp) {
        this.accountAlertCFDTimeStamp = accountAlertCFDTimeStamp;
    }

    public void setAccountAlertFTTimeStamp(String accountAlertFTTimeStamp) {
        this.accountAlertFTTimeStamp = accountAlertFTTimeStamp;
    }

    public void setAccountAlertSTTimeStamp(String accountAlertSTTimeStamp) {
        this.accountAlertSTTimeStamp = accountAlertSTTimeStamp;
    }

    public void setAccountAlertUTTimeStamp(String accountAlertUTTimeStamp) {
        this.accountAlertUTTimeStamp = accountAlertUTTimeStamp;
    }

    public void setAnnouncementTimeStamp(String announcementTimeStamp) {
        this.announcementTimeStamp = announcementTimeStamp;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOrderAlertTimeStamp_(String orderAlertTimeStamp_) {
        this.orderAlertTimeStamp_ = orderAlertTimeStamp_;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setPriceAlertTimeStamp(String priceAlertTimeStamp) {
        this.priceAlertTimeStamp = priceAlertTimeStamp;
    }
}
