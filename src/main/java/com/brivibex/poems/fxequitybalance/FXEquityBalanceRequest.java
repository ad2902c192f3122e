/*
 * Carries the inputs for an equity-balance call: a Headers bundle from this package and a
 * language_Query value. Here language_Query is a String, while the trade-info request keeps it as
 * an Integer.
 */
package com.brivibex.poems.fxequitybalance;

import retrofit2.Callback;

public class FXEquityBalanceRequest {

    private Headers headers;
    private String language_Query;

    public Headers getHeaders() {
        return headers;
    }

    public String getLanguage_Query() {
        return language_Query;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(String language_Query) {
        this.language_Query = language_Query;
    }

    public <T> void sendRequest(FXEquityBalanceRequest request, Callback<T> callback){

    }

}
