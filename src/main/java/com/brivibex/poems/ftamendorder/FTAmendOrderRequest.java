/*
 * Carries the header values, a language number and an OS version string for an amend-order call,
 * using the Headers type from the same package.
 */
package com.brivibex.poems.ftamendorder;

import retrofit2.Callback;

public class FTAmendOrderRequest {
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



    /**
     * Generic over the callback's result type T, so one signature serves any response class, and
     * the request to send is passed in as an argument.
     */
    public <T> void sendRequest(FTAmendOrderRequest request, Callback<T> callback) {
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
}
