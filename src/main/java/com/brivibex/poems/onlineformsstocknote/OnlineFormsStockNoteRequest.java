/*
 * Carries a currency, a withdrawal type, language and OS version strings, and a Headers object
 * from this package, all set and read through plain accessors with no validation. sendRequest
 * takes an instance together with a Retrofit Callback.
 */
package com.brivibex.poems.onlineformsstocknote;

import retrofit2.Callback;

public class OnlineFormsStockNoteRequest {

    private String currency;

    private Headers headers;

    /**
     * Here language_Query and withdrawalType are Strings, while the withdrawal validate request
     * holds them as Integer, so moving values between the two needs an explicit conversion.
     */
    private String language_Query;

    private String osVersion_Query;

    private String withdrawalType;

    public String getCurrency() {
        return currency;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getWithdrawalType() {
        return withdrawalType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(String language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    /**
     * The request to send is a parameter, separate from the receiver; T comes from the caller's
     * Callback.
     */
    public <T> void sendRequest(OnlineFormsStockNoteRequest request, Callback<T> callback) {


    }
}
