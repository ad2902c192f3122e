/*
 * Holds the inputs for the alert settings call: a settingalerts Headers object, a language number
 * and an OS version string, each null until set.
 */
package com.brivibex.poems.settingalerts;

import retrofit2.Callback;

public class SettingAlertsRequest {

    private Headers headers;
    /**
     * The language is an Integer, so it may be null, and unboxing a null into an int throws
     * NullPointerException.
     */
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

    public <T> void sendRequest(final SettingAlertsRequest request, Callback<T> callback) {
    }

}
