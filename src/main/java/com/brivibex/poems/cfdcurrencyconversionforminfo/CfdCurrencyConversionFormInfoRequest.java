/*
 * Carries the inputs for fetching the currency conversion form: a Headers from this package plus
 * language and OS-version values, each behind a plain getter and setter. sendRequest takes a
 * request and a Retrofit Callback whose type T is chosen by the caller.
 */
package com.brivibex.poems.cfdcurrencyconversionforminfo;

import retrofit2.Callback;

public class CfdCurrencyConversionFormInfoRequest {
    private Headers headers;
    /**
     * This is a boxed Integer, so null means the language was never set, whereas a primitive int
     * would silently default to 0.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public CfdCurrencyConversionFormInfoRequest() {
    }

    public <T> void sendRequest(CfdCurrencyConversionFormInfoRequest request, Callback<T> callback) {

    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
