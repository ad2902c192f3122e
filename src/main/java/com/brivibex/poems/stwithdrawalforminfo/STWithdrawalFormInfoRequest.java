/*
 * Carries the inputs for a withdrawal-form-info call: a Headers object, an Integer language and an
 * osVersion string. Each stays null until set. sendRequest takes a request of this type along with
 * a Retrofit Callback typed to the reply the caller expects.
 */
package com.brivibex.poems.stwithdrawalforminfo;

import retrofit2.Callback;

public class STWithdrawalFormInfoRequest {
    private Headers headers;
    /**
     * A boxed Integer, so it is null, not zero, until setLanguage_Query is called.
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

    /**
     * Generic in T, so the same signature fits whatever reply type the callback is declared for.
     * It takes the request as a parameter instead of reading this instance's fields.
     */
    public <T> void sendRequest(STWithdrawalFormInfoRequest request, Callback<T> callback) {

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
