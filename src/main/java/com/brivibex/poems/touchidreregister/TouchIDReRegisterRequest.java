/*
 * Groups a Headers object from this package with a numeric language and an OS version string for a
 * touch ID re-register call. Accessors store and return values unchanged, with no checks.
 */
package com.brivibex.poems.touchidreregister;

import retrofit2.Callback;

public class TouchIDReRegisterRequest {

    private Headers headers;
    /**
     * Integer, so an unset language is null rather than 0.
     */
    private Integer language;
    private String osVersion;

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage() {
        return this.language;
    }

    public String getOsVersion() {
        return this.osVersion;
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

    public <T> void sendRequest(TouchIDReRegisterRequest touchIDReRegisterRequest, Callback<T> callback) {
    }

}
