/*
 * Request data for renaming a watchlist. It carries a Headers object from this package, a new
 * name, a language number and an OS version string, each read and written through plain accessors.
 * The headers object is held by reference, so changes made to it after setHeaders are seen through
 * getHeaders.
 */
package com.brivibex.poems.watchlistrename;

import retrofit2.Callback;

public class WatchlistRenameRequest {
    private Headers headers;

    private Integer language_Query;

    private String nameNew;

    private String osVersion_Query;

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getNameNew() {
        return this.nameNew;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public <T> void sendRequest(WatchlistRenameRequest request, Callback<T> callback) {
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setNameNew(String nameNew) {
        this.nameNew = nameNew;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
