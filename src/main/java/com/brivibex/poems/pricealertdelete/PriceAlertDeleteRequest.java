/*
 * Describes a price alert delete request: a single alertIDs string, this package's Headers, and
 * language and OS version values, each set and read through plain accessors.
 */
package com.brivibex.poems.pricealertdelete;

import retrofit2.Callback;

public class PriceAlertDeleteRequest {
    /**
     * One String rather than a list. Nothing here splits or checks it, so any joining of several
     * IDs is left to the caller.
     */
    private String alertIDs;
    private Headers headers;
    private Integer language_Query;
    private String osVersion_Query;

    public String getAlertIDs() {
        return alertIDs;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(PriceAlertDeleteRequest reqObj, Callback<T> cb) {
    }

    public void setAlertIDs(String alertIDs) {
        this.alertIDs = alertIDs;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
