/*
 * Carries headers, an integer language value and a counterIDs string as one mutable request
 * object, whose sendRequest method takes a request and a retrofit2 Callback typed by the caller.
 */
package com.brivibex.poems.fxinvestdeletewatchlist;

import retrofit2.Callback;

public class FXInvestDeleteWatchlistRequest {

    private Headers headers;
    private Integer language_Query;
    /**
     * A single String, not a list; no joining or splitting of several ids happens here.
     */
    private String counterIDs;


    public Headers getHeaders() {
        return headers;
    }

    public String getCounterIDs() {
        return counterIDs;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setCounterIDs(String counterIDs) {
        this.counterIDs = counterIDs;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public <T> void sendRequest(FXInvestDeleteWatchlistRequest request, Callback<T> callback) {
    }
}
