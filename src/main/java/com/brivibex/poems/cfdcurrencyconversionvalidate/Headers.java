/*
 * Holds the header values for a conversion validate: account number and type, API key, device id,
 * encrypted PIN, session id and version number, each a String behind a plain getter and setter.
 * Values are stored exactly as given, and this class performs no encryption or encoding of any of
 * them.
 */
package com.brivibex.poems.cfdcurrencyconversionvalidate;

public class Headers {
    private String accountNo;
    private String accountType;
    private String apikey;
    private String deviceId;
    /**
     * This field takes the place that authToken holds in the submit package's Headers. The other
     * six fields match that class name for name.
     */
    private String encryptedPIN;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEncryptedPIN() {
        return encryptedPIN;
    }

    public void setEncryptedPIN(String encryptedPIN) {
        this.encryptedPIN = encryptedPIN;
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
