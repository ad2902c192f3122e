/*
 * Carries a get-groups call's inputs: a watchlistgetgroups Headers object, a language code and an
 * OS version string. Unlike the add request it names no counter or symbol, only headers, language
 * and OS version, and every field is null until set.
 */
package com.brivibex.poems.watchlistgetgroups;

import retrofit2.Callback;

public  class WatchlistGetGroupsRequest
{
    private Headers headers;
    private Integer language_Query;
    private String osVersion_Query;

    public WatchlistGetGroupsRequest() {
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

    public  <T> void sendRequest(WatchlistGetGroupsRequest request, Callback<T> responseCallback){};

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
