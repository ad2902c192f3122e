/*
 * Holds the six header strings used by OnlineFormsFXWithdrawalvalidateRequest. Every field starts
 * as null, and each setter stores its argument as given, with no checks, trimming or encoding, so
 * any formatting a header value needs must be done before it is set.
 */
package com.brivibex.poems.onlineformsfxwithdrawalvalidate;

public class Headers {

    private String accountNo;

    private String apikey;

    private String deviceId;

    /**
     * Unlike the Headers classes in the other packages, this one has encryptedPIN as a sixth
     * field. The value is kept exactly as set, and nothing here encrypts or decrypts it.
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
