/*
 * Holds the header values for an online-form cancel request as plain mutable strings, set through
 * setters and read back through getters. A StocksOnlineFormCancelRequest keeps one of these in its
 * headers field. No setter checks or copies its argument, so a field that is never set reads back
 * as null.
 */
package com.brivibex.poems.stocksonlineformcancel;

public class Headers {

    private String accountNo;

    private String accountType;

    private String apikey;

    private String deviceId;

    /**
     * Stored exactly as given; this class does no encryption or decoding of its own.
     */
    private String encryptedPIN;

    private String sessionId;

    private String versionNo;

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAccountType() {
        return this.accountType;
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

    public void setAccountType(String accountType) {
        this.accountType = accountType;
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
