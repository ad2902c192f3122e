/*
 * Collects the inputs for a PMPChartPreAuth call: an auth code, a counter ID, an OS version, a
 * language number and a Headers object from this package. All fields start null and the setters
 * store values unchanged, so a caller must fill in every field the receiving side needs.
 */
package com.brivibex.poems.pmpchartpreauth;

import retrofit2.Callback;

public class PMPChartPreAuthRequest {

    private String authCode;
    private String counterID;
    private String osVersion;
    private Headers headers;
    /**
     * language is an Integer rather than an int, so it stays null when unset, and unboxing it into
     * an int then throws NullPointerException.
     */
    private Integer language;

    public String getAuthCode() {
        return authCode;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage() {
        return language;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public <T> void sendRequest(PMPChartPreAuthRequest pmpChartPreAuthRequest, Callback<T> responseCallback) {

    }
}
