/*
 * Holds a Headers object from this package, a language code and an OS version string for a
 * client-settings request. Each field is null until set, and the setters accept any value,
 * including null.
 */
package com.brivibex.poems.retrieveclientsettings;

import retrofit2.Callback;

public class RetrieveClientSettingsRequest {

    private Headers headers;

    /**
     * A boxed Integer, so a missing language is null, and unboxing that null throws
     * NullPointerException.
     */
    private Integer language_Query;

    private String osVersion_Query;

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest(RetrieveClientSettingsRequest request, Callback<T> callback) {
    }
}
