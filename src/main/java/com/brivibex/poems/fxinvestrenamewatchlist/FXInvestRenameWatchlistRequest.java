/*
 * Carries what a watchlist rename needs: this package's Headers, a numeric language value and the
 * new watchlist name, each set independently through its setter.
 */
package com.brivibex.poems.fxinvestrenamewatchlist;

import retrofit2.Callback;

public class FXInvestRenameWatchlistRequest {
    /**
     * This is the Headers class of this package, not the submit or trade info one, which differ in
     * their fields.
     */
    private Headers headers;
    /**
     * Boxed Integer, so an unset language reads as null rather than 0.
     */
    private Integer language_Query;
    private String watchlistName;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getWatchlistName() {
        return watchlistName;
    }

    public <T> void sendRequest(FXInvestRenameWatchlistRequest data, Callback<T> callback) {
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setWatchlistName(String watchlistName) {
        this.watchlistName = watchlistName;
    }
}
