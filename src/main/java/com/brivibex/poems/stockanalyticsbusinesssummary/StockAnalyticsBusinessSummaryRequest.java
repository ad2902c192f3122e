/*
 * Carries the inputs for a business summary lookup: a counter id, a Headers object, a language
 * code and an OS version string. Callers fill it through the setters, and the getters return the
 * stored values, so an unset field reads as null.
 */
package com.brivibex.poems.stockanalyticsbusinesssummary;

import retrofit2.Callback;

public class StockAnalyticsBusinessSummaryRequest {

    private String counterID;

    /**
     * Held by reference, so later edits to the same Headers object show up through getHeaders.
     */
    private Headers headers;

    private Integer language;

    private String osVersion;

    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public <T> void sendRequest(StockAnalyticsBusinessSummaryRequest request, Callback<T> callback){

    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

}
