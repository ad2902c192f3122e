/*
 * Holds seven header strings for an online-form cancel request: the five of the limit-order
 * Headers plus accountType and encryptedPIN. Each value is stored and returned as given. Nothing
 * here encrypts or checks encryptedPIN; it is kept exactly as passed to setEncryptedPIN.
 */
package com.brivibex.poems.cfdonlineformcancel;

/**
 * Shares its simple name with the limit-order package's Headers, so imports must pick the one in
 * this package; CfdOnlineFormCancelRequest accepts only this one.
 */
public class Headers {
    private String apikey;
    private String sessionId;
    private String accountNo;
    private String accountType;
    private String versionNo;
    private String encryptedPIN;
    private String deviceId;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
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
