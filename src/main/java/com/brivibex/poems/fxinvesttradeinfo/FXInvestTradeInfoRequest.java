/*
 * Holds the counter id to fetch trade info for, together with this package's Headers and a numeric
 * language value.
 */
package com.brivibex.poems.fxinvesttradeinfo;

import retrofit2.Callback;

public class FXInvestTradeInfoRequest {
    private Headers headers;
    private Integer language_Query;
    /**
     * Uses the spelling counterID, matching the Data class of this package.
     */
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

    public <T> void sendRequest(FXInvestTradeInfoRequest data, Callback<T> callback) {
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
}
