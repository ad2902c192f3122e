/*
 * Describes a request for the full price alert list: this package's Headers, language and OS
 * version values, and a timestamp string, each held in a field set and read through accessors.
 */
package com.brivibex.poems.pricealertlist;

import retrofit2.Callback;

public class PriceAlertlistRequest {
    private Headers headers;
    /**
     * Boxed Integer, so it stays null rather than zero until set.
     */
    private Integer language_Query;
    private String osVersion_Query;
    /**
     * Kept as a String, not a parsed date, so it is stored exactly as supplied, and nothing here
     * checks its format.
     */
    private String priceAlertTimeStamp_Query;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getPriceAlertTimeStamp_Query() {
        return priceAlertTimeStamp_Query;
    }

    public <T> void sendRequest(PriceAlertlistRequest reqObj, Callback<T> cb) {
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

    public void setPriceAlertTimeStamp_Query(String priceAlertTimeStamp_Query) {
        this.priceAlertTimeStamp_Query = priceAlertTimeStamp_Query;
    }
}
