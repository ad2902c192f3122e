/*
 * Plain mutable holder of six string values: account number, API key, device id, encrypted PIN,
 * session id and version number. It differs from the watchlist Headers type only by the encrypted
 * PIN field. There is no validation or defaulting, so each value is null until its setter runs.
 */
package com.brivibex.poems.withdrawcdforderresponse;

public class Headers {
    private String accountNo;

    private String apikey;

    private String deviceId;

    private String encryptedPIN;

    private String sessionId;

    private String versionNo;

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getApikey() {
        return this.apikey;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEncryptedPIN() {
        return this.encryptedPIN;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getVersionNo() {
        return this.versionNo;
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

    public void setEncryptedPIN(String encryptedPIN) {
        this.encryptedPIN = encryptedPIN;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
