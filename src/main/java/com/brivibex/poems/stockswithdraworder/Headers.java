/*
 * Plain mutable holder for six string values: apikey, encryptedPIN, accountNo, deviceId, sessionId
 * and versionNo. A StocksWithdrawOrderRequest carries it through its headers field. Each field
 * starts as null, and each setter overwrites it with no checks, so a caller sets what it needs
 * before handing the object on. No order of calls is required.
 */
package com.brivibex.poems.stockswithdraworder;

public class Headers {

    private String apikey;
    /**
     * Stored exactly as given; this class does no encryption or other change to the value.
     */
    private String encryptedPIN;
    private String accountNo;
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

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }


    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
