/*
 * Carries six string values for a change-password call: account number, API key, device id,
 * encrypted PIN, session id and version number. Each setter stores its argument as given and each
 * getter returns it, so a field that was never set reads back as null. No value is trimmed,
 * checked or defaulted.
 */
package com.brivibex.poems.changepassword;

public class Headers {
    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Kept exactly as passed in; nothing in this class encrypts or decrypts it.
     */
    private String encryptedPIN;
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

    public String getEncryptedPIN() {
        return encryptedPIN;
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
