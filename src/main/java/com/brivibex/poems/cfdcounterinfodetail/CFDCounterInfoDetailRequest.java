/*
 * Carries the inputs for a CFD counter detail call: a counterID, a priceMode, the language and OS
 * version query values and a Headers object, each held as set with no checks or defaults.
 */
package com.brivibex.poems.cfdcounterinfodetail;

import retrofit2.Callback;

public class CFDCounterInfoDetailRequest {

    private String counterID;
    private Headers headers;
    /**
     * A String here, whereas the alert requests type language_Query as Integer, so callers pass
     * the language as text for this call.
     */
    private String language_Query;
    private String osVersion_Query;
    private String priceMode;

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

    public String getPriceMode() {
        return priceMode;
    }

    public <T> void sendRequest(CFDCounterInfoDetailRequest cfdCounterInfoDetailRequest, Callback<T> callback) {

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

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

}
