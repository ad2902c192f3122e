/*
 * Describes a price alert lookup for a single counter: the counter ID, this package's Headers, and
 * language and OS version values, each held in a field and set or read through accessors.
 */
package com.brivibex.poems.pricealertbycounterid;

import retrofit2.Callback;

public class PriceAlertByCounterIDRequest {
    private String counterID;
    private Headers headers;
    /**
     * Boxed Integer, so it is null when unset rather than defaulting to zero.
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

    /**
     * Takes the request object as a parameter along with a Retrofit Callback whose type argument
     * names the expected reply type.
     */
    public <T> void sendRequest(PriceAlertByCounterIDRequest reqObj, Callback<T> cb) {
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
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
