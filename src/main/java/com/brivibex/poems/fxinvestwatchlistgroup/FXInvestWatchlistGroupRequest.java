/*
 * Wraps a Headers object and a String language value as the input for a watchlist-group request,
 * through plain getters and setters.
 */
package com.brivibex.poems.fxinvestwatchlistgroup;

import retrofit2.Callback;

public class FXInvestWatchlistGroupRequest {

    private Headers headers;
    /**
     * A String here, while the other two requests keep this property as an Integer.
     */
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

    public <T> void sendRequest(FXInvestWatchlistGroupRequest param, Callback<T> callback) {

    }

}
