/*
 * Holds a trade-info request: a counterID, this package's Headers (the variant without an auth
 * token) and two string fields whose names end in _Query.
 */
package com.brivibex.poems.cfdtradeinfo;

import retrofit2.Callback;

public class CFDTradeInfoRequest {
    private String counterID;

    private Headers headers;

    /**
     * Unlike the submit-order request, language is a String here rather than an Integer, so a
     * value cannot move between the two without conversion.
     */
    private String language_Query;

    private String osVersion_Query;

    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(CFDTradeInfoRequest request,Callback<T> callback) {

    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(String language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
