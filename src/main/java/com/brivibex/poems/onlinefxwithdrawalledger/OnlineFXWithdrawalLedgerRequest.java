/*
 * Bundles a Headers object from this package with a language number and an OS version string, all
 * set and read without checks; sendRequest takes an instance plus a Retrofit Callback.
 */
package com.brivibex.poems.onlinefxwithdrawalledger;

import retrofit2.Callback;

public class OnlineFXWithdrawalLedgerRequest {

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

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    /**
     * The request to send is passed in, separate from the receiver; T is inferred from the
     * Callback.
     */
    public <T> void sendRequest(OnlineFXWithdrawalLedgerRequest request, Callback<T> callback) {


    }
}
