/*
 * Groups the five identifiers carried by an ST account alert request (account number, API key,
 * device ID, session ID and version number) as plain strings with no validation.
 */
package com.brivibex.poems.alertstaccountalert;

/**
 * Same fields as the Headers classes in the other packages yet a separate type, so each request
 * only accepts the Headers from its own package.
 */
public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    private String sessionId;
    private String versionNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getApikey() {
        return apikey;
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

    public void setApikey(String apikey) {
        this.apikey = apikey;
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
