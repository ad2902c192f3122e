/*
 * Carries the inputs for a UT account alert call: a Headers object from this package, a timestamp
 * string and the language and OS version query values, each stored and returned exactly as given.
 */
package com.brivibex.poems.alertutaccountalert;

import retrofit2.Callback;

public class AlertUTAccountAlertRequest {

    private String accountAlertUTTimeStamp;
    private Headers headers;
    /**
     * Boxed Integer, matching the ST alert request, so it can be left null; the CFD detail request
     * types the same value as a String.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public String getAccountAlertUTTimeStamp() {
        return accountAlertUTTimeStamp;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(AlertUTAccountAlertRequest alertUTAccountAlertRequest, Callback<T> callback) {

    }

    public void setAccountAlertUTTimeStamp(String accountAlertUTTimeStamp) {
        this.accountAlertUTTimeStamp = accountAlertUTTimeStamp;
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
