/*
 * Holds the inputs for loading the currency conversion form: a Headers object, a language code and
 * an OS version string.
 */
package com.brivibex.poems.stockscurrencyconversionforminfo;

import retrofit2.Callback;

public class StocksCurrencyConversionFormInfoRequest {

    private Headers headers;
    /**
     * Boxed Integer, so it is null until set; the _Query suffix is part of the accessor names and
     * must be used as written.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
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

    public <T> void sendRequest(StocksCurrencyConversionFormInfoRequest request, Callback<T> callback) {

    }
}
