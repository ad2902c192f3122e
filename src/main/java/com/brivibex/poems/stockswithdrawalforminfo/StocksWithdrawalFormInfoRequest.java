/*
 * Mutable holder for the inputs of a withdrawal-form-info query: a Headers object from this
 * package, a language code as a boxed Integer and an OS version string, each null until its setter
 * runs.
 */
package com.brivibex.poems.stockswithdrawalforminfo;

import retrofit2.Callback;

public class StocksWithdrawalFormInfoRequest {

    private Headers headers;
    /**
     * Unboxing an unset language to int throws NullPointerException.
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

    public <T> void sendRequest(StocksWithdrawalFormInfoRequest stocksWithdrawalFormInfoRequest, Callback<T> callback) {
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion) {
        this.osVersion_Query = osVersion;
    }
}
