/*
 * Mutable holder for a get-symbols request: a Headers object from this package plus language and
 * OS-version query values, each with its own getter and setter.
 */
package com.brivibex.poems.watchlistgetsymbols;

import retrofit2.Callback;

public class WatchlistGetSymbolsRequest {

    /**
     * Holds the reference passed to setHeaders, not a copy, so later changes to that Headers
     * object show up here.
     */
    private Headers headers;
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
    public <T> void sendRequest(WatchlistGetSymbolsRequest request, Callback<T> callback) {

    }

}
