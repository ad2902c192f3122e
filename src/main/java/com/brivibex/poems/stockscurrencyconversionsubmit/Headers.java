/*
 * Groups seven string values sent with a currency conversion submission: account number, account
 * type, API key, auth token, device id, session id and version number. Getters and setters only
 * read and write the fields, so null or empty values pass through unchanged.
 */
package com.brivibex.poems.stockscurrencyconversionsubmit;

public class Headers {

    private String accountNo;
    private String accountType;
    private String apikey;
    /**
     * Held as plain text in memory and returned unchanged by getAuthToken.
     */
    private String authToken;
    private String deviceId;
    private String sessionId;
    private String versionNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getApikey() {
        return apikey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
