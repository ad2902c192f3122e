/*
 * Carries the inputs of one limit-order-number request as mutable fields: a same-package Headers
 * object, a language code, an OS version string and a counter identifier. Each is set and read
 * through plain accessors with no validation.
 */
package com.brivibex.poems.cfdgetlimitorderno;

import retrofit2.Callback;

public class CFDGetLimitOrdernoRequest  {
    private Headers headers;
    /**
     * Boxed Integer, so an unset language reads back as null, not zero.
     */
    private Integer language_Query;
    private String osVersion_Query;
    private String counterID;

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

    public <T> void sendRequest(CFDGetLimitOrdernoRequest request, Callback<T> callback) {
    }

}
