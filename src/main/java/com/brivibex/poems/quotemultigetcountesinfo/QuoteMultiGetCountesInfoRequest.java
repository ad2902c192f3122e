/*
 * Bundles a Headers object from this package, a language code and an OS version string for a
 * multi-counter quote request. Fields start null and nothing here supplies defaults, so an unset
 * value stays null.
 */
package com.brivibex.poems.quotemultigetcountesinfo;

import retrofit2.Callback;

public class QuoteMultiGetCountesInfoRequest {
    private Headers headers;

    /**
     * This is a boxed Integer, so an unset value is null, and unboxing it into an int throws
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

    public <T> void sendRequest(QuoteMultiGetCountesInfoRequest request, Callback<T> callback) {

    }

}
