package com.brivibex.poems.uttradesubmit;

public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Stored and returned exactly as supplied. Nothing in this class encrypts, decrypts or
     * inspects the value, so any transformation has to happen before setEncryptedPIN is called.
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
