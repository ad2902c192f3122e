/*
 * Mutable holder for the seven string header values sent with StockWithdrawalFormValidateRequest:
 * apikey, encryptedPIN, accountNo, accountType, deviceId, sessionId and versionNo. Setters store
 * their arguments unchanged and getters return them, giving null for anything unset.
 */
package com.brivibex.poems.stockwithdrawalformvalidate;

public class Headers {

    private String apikey;
    /**
     * Present here where the submit package's Headers has authToken instead. The value is held as
     * given, with no encryption done in this class.
     */
    private String encryptedPIN;
    private String accountNo;
    private String accountType;
    private String deviceId;
    private String sessionId;
    private String versionNo;

    /* Get */

    public String getApikey() {
        return apikey;
    }

    public String getEncryptedPIN() {
        return encryptedPIN;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() { return accountType; }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    /* Set */

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setEncryptedPIN(String encryptedPIN) {
        this.encryptedPIN = encryptedPIN;
    }

    public void setAccountNo(String accountNo) { this.accountNo = accountNo; }

    public void setAccountType(String accountType) { this.accountType = accountType; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
