/*
 * Carries a settings Headers object, a language code and an OS version. Its field names lack the
 * _Query suffix used by the headline and prelogin requests. All values are stored unchecked, and
 * the boxed language stays null until set.
 */
package com.brivibex.poems.newssetting;

import retrofit2.Callback;

@SuppressWarnings("unused")
public class NewsSettingRequest {

    private Headers headers;
    private Integer language;
    private String osVersion;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public <T> void sendRequest(NewsSettingRequest request, Callback<T> callback) {
    }
}
