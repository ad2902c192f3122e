/*
 * Bundles the identifying values for an amend-order call: account number, API key, device id,
 * encrypted PIN, session id and version number. Each is a String with a plain getter and setter.
 */
package com.brivibex.poems.ftamendorder;

public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * The PIN is held only in the form the setter receives; this class does no encryption or
     * decryption itself.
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

    /**
     * The setters accept null or empty strings without complaint, so any check for required fields
     * has to happen before the headers are used.
     */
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
