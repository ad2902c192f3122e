/*
 * Groups a Headers object from this package with a language code and an OS version string for a
 * remisier request. Nothing here checks or defaults these values, so unset ones remain null.
 */
package com.brivibex.poems.remisier;

import retrofit2.Callback;

public class RemisierRequest {
    private Headers headers;

    /**
     * Being a boxed Integer, this value can be null, and auto-unboxing it to an int would then
     * throw NullPointerException.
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

    public <T> void sendRequest(RemisierRequest request,
                                Callback<T> callback) {

    }
}
