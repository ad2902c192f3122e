/*
 * Bundles a Headers object from this package with a language number and an OS version string, all
 * set and read without checks; sendRequest takes an instance together with a Retrofit Callback.
 */
package com.brivibex.poems.onlinefxwithdrawalimportantnotes;

import retrofit2.Callback;

public class OnlineFXWithdrawalImportantNotesRequest {

    private Headers headers;

    /**
     * This is an Integer, so it is null until set, and unboxing it before then throws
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

    public <T> void sendRequest(OnlineFXWithdrawalImportantNotesRequest request, Callback<T> callback) {


    }
}
