/*
 * Carries the inputs for a disclaimer lookup: a counter id, a Headers object from the disclaimer
 * package, a language code and an OS version string. Values are set one by one through setters and
 * read back unchanged through getters, with null for any field left unset.
 */
package com.brivibex.poems.stockanalyticsdisclaimer;

import retrofit2.Callback;

public class StockAnalyticsDisclaimerRequest {

    private String counterID;

    private Headers headers;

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

    public <T> void sendRequest(StockAnalyticsDisclaimerRequest request, Callback<T> callback){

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
