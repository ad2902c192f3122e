/*
 * Packs a Headers bean from this package, a counter ID, a language number and an OS version string
 * into one mutable request object. Its fields match UTTradeBuySalesChargeRequest except that it
 * has no fund source, and its Headers type is the one without invAmount.
 */
package com.brivibex.poems.uttradeinfo;

import retrofit2.Callback;

public class UTTradeInfoRequest {
    private Headers headers;
    private String counterID;
    /**
     * A boxed Integer, so an unset language stays null.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public String getCounterID() {
        return counterID;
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

    public void setCounterID (String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders (Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query (Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query (String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest(UTTradeInfoRequest request, Callback<T> callback) {
    }
}
