/*
 * Holds the inputs for a change-password call: a Headers object from this package, a language code
 * and an OS version string. Each setter stores its argument unchanged, with no checks.
 */
package com.brivibex.poems.changepassword;

import retrofit2.Callback;

public class ChangePasswordRequest {
    /**
     * Stored by reference, so changes made to the passed Headers after setHeaders still show
     * through getHeaders.
     */
    private Headers headers;
    /**
     * Boxed Integer, so an unset language reads back as null rather than 0.
     */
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

    public <T> void sendRequest(ChangePasswordRequest request, Callback<T> callback) {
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
}
