/*
 * Mutable holder for request parameters: a timestamp string, a Headers object from this same
 * package, a language number and an OS version string, each read and replaced through a getter and
 * setter pair with no checks.
 */
package com.brivibex.poems.alertcfdaccountalert;

import retrofit2.Callback;

public class AlertCFDAccountAlertRequest {
    private String accountAlertCFDTimeStamp;
    private Headers headers;
    /**
     * Boxed Integer, so it stays null until set, and unboxing it to int before then throws
     * NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public String getAccountAlertCFDTimeStamp() {
        return this.accountAlertCFDTimeStamp;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public <T> void sendRequest(AlertCFDAccountAlertRequest request, Callback<T> callback) {
    }

    public void setAccountAlertCFDTimeStamp(String accountAlertCFDTimeStamp) {
        this.accountAlertCFDTimeStamp = accountAlertCFDTimeStamp;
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
