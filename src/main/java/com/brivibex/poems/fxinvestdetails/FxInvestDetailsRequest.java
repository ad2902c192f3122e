/*
 * Bundles headers, an integer language value and an OS version string as one mutable request
 * object, with a sendRequest method that takes a request and a retrofit2 Callback typed by the
 * caller.
 */
package com.brivibex.poems.fxinvestdetails;

import retrofit2.Callback;

public class FxInvestDetailsRequest {

    private Integer language_Query;
    private Headers headers;
    /**
     * The OS version is a field of the request here, whereas the deletewatchlist request keeps
     * osVersion inside its Headers.
     */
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

    public <T> void sendRequest(FxInvestDetailsRequest request, Callback<T> callback) {
    }
}
