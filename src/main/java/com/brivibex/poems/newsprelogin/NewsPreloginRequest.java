/*
 * Carries a prelogin Headers object, a language code and an OS version string, with no category or
 * search field. Values are stored as given, and the boxed language stays null rather than 0 when
 * never set.
 */
package com.brivibex.poems.newsprelogin;

import retrofit2.Callback;

@SuppressWarnings("unused")
public class NewsPreloginRequest {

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

    public <T> void sendRequest(NewsPreloginRequest request, Callback<T> callback) {
    }
}
