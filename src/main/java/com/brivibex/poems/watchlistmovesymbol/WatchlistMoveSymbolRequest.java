/*
 * Mutable holder for a move-symbol request: this package's Headers, language and OS-version query
 * values and a new name, each with a getter and setter.
 */
package com.brivibex.poems.watchlistmovesymbol;

import retrofit2.Callback;

public class WatchlistMoveSymbolRequest {

    private Headers headers;
    /**
     * This is a boxed Integer, so an unset language stays null rather than defaulting to zero.
     */
    private Integer language_Query;
    /**
     * A plain String with no length or emptiness check here.
     */
    private String newName;
    private String osVersion_Query;

    public Headers getHeaders() {
        return headers;
    }
    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getNewName() {
        return newName;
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

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest(WatchlistMoveSymbolRequest request, Callback<T> callback) {

    }

}
