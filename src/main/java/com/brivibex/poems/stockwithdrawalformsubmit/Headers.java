/*
 * Mutable holder for the seven string header values used with StockWithdrawalFormSubmitRequest:
 * apikey, deviceId, sessionId, accountNo, accountType, versionNo and authToken. Each setter stores
 * its argument as is and each getter returns it, so a field never set reads as null.
 */
package com.brivibex.poems.stockwithdrawalformsubmit;

public class Headers {

    private String apikey;
    private String deviceId;
    private String sessionId;
    private String accountNo;
    private String accountType;
    private String versionNo;
    /**
     * Unlike the validate package's Headers, this one has authToken and no encryptedPIN. A value
     * of the same name is exposed by StockWithdrawalFormValidateResponse.
     */
    private String authToken;

    /* Get */

    public String getApikey() {
        return apikey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getAuthToken() { return authToken; }

    /* Set */

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) { this.accountType = accountType; }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setAuthToken(String authToken) { this.authToken = authToken; }

}
