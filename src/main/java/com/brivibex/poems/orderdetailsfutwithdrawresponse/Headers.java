/*
 * Holds six string values for a withdraw request, each set and read back through its own accessor
 * pair. No field is validated, defaulted or derived, so each one stays null until it is set.
 */
package com.brivibex.poems.orderdetailsfutwithdrawresponse;

public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * The value is stored and returned exactly as passed in, and this class neither encrypts nor
     * decodes it.
     */
    private String encryptedPIN;
    /**
     * User's Session Identifier or Token.
     * 
     */
    private String sessionId;
    /**
     * API version number.
     * 
     */
    private String versionNo;

    /**
     * Each getter hands back the stored reference, or null if its setter was never called.
     */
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

    /**
     * User's Session Identifier or Token.
     * 
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * API version number.
     * 
     */
    public String getVersionNo() {
        return versionNo;
    }

    /**
     * Each setter overwrites the previous value with no checks, and null is accepted.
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

    /**
     * User's Session Identifier or Token.
     * 
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * API version number.
     * 
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
