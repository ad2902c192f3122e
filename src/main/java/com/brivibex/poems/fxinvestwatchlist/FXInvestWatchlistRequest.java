/*
 * Wraps a Headers object and an Integer language value as the input for a watchlist request,
 * through plain getters and setters.
 */
package com.brivibex.poems.fxinvestwatchlist;

import retrofit2.Callback;

public class FXInvestWatchlistRequest {

    private Headers headers;
    /**
     * Integer here, while the watchlist-group request keeps the same property as a String.
     */
    private Integer language_Query;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public <T> void sendRequest(FXInvestWatchlistRequest param, Callback<T> callback) {

    }

}
