/*
 * Mutable holder for a watchlist-remove request: a counterIDs string, this package's Headers, and
 * language and OS-version query values, each behind a getter and setter.
 */
package com.brivibex.poems.watchlistremove;

import retrofit2.Callback;

public class WatchlistRemoveRequest {

    /**
     * This is a single String despite the plural name. No separator, format or emptiness is
     * checked here, so any list layout is up to the caller.
     */
    private String counterIDs;
    private Headers headers;
    private Integer language_Query;
    private String osVersion_Query;

    public String getCounterIDs() {
        return counterIDs;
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

    public void setCounterIDs(String counterIDs) {
        this.counterIDs = counterIDs;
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
    public <T> void sendRequest(WatchlistRemoveRequest request, Callback<T> callback) {

    }

}
