/*
 * Holds the header values for a conversion submit: account number and type, API key, auth token,
 * device id, session id and version number. Each is a String behind a plain getter and setter, so
 * each value is passed on as set or stays null.
 */
package com.brivibex.poems.cfdcurrencyconversionsubmit;

public class Headers {
    private String accountNo;
    private String accountType;
    private String apikey;
    /**
     * In the validate package's Headers this slot holds encryptedPIN; here it holds authToken. The
     * two classes share a simple name, so the import or package decides which one a request gets.
     */
    private String authToken;
    private String deviceId;
    private String sessionId;
    private String versionNo;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
