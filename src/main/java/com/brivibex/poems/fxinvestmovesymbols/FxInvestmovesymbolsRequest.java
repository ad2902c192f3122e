/*
 * Holds the inputs for a request that names a source watchlist, a target watchlist and a set of
 * counters, along with header values, a language number and an OS version string. Every field is a
 * plain getter and setter pair, null until set, with no checks on any value.
 */
package com.brivibex.poems.fxinvestmovesymbols;

import retrofit2.Callback;

public class FxInvestmovesymbolsRequest {
    /**
     * A single String holds all the counter IDs; this class neither splits nor checks it, so its
     * format is whatever the caller builds.
     */
    private String counterIDs;
    private String fromWatchlistID;
    private Headers headers;
    /**
     * A boxed Integer, so an unset language stays null rather than zero.
     */
    private Integer language_Query;
    /**
     * Kept separate from Headers.osVersion; setting one leaves the other unchanged, so both must
     * be set wherever both are read.
     */
    private String osVersion_Query;
    /**
     * Nothing here stops toWatchlistID from being equal to fromWatchlistID.
     */
    private String toWatchlistID;

    public String getCounterIDs() {
        return this.counterIDs;
    }

    public String getFromWatchlistID() {
        return this.fromWatchlistID;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public String getToWatchlistID() {
        return this.toWatchlistID;
    }

    public <T> void sendRequest(FxInvestmovesymbolsRequest request, Callback<T> callback) {
    }

    public void setCounterIDs(String counterIDs) {
        this.counterIDs = counterIDs;
    }

    public void setFromWatchlistID(String fromWatchlistID) {
        this.fromWatchlistID = fromWatchlistID;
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

    public void setToWatchlistID(String toWatchlistID) {
        this.toWatchlistID = toWatchlistID;
    }
}
