/*
 * Collects a counter ID, a Headers object from this package, a language code and an OS version
 * string for a related-news request. Of the request classes shown, only this one carries a counter
 * ID. All fields start null, and the setters store values unchecked.
 */
package com.brivibex.poems.relatednews;

import retrofit2.Callback;

public class RelatedNewsRequest {

    private String counterID;

    private Headers headers;

    private Integer language_Query;

    private String osVersion_Query;

    public String getCounterID() {
        return counterID;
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

    public void setCounterID(String counterID) {
        this.counterID = counterID;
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

    public <T> void sendRequest(RelatedNewsRequest request, Callback<T> callback) {

    }
}
