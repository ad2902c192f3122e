/*
 * Bundles the six per-call values a trade-validate request carries in its headers field:
 * accountNo, apikey, deviceId, encryptedPIN, sessionId and versionNo. Each is a String stored and
 * returned as given, with no validation, and all start as null.
 */
package com.brivibex.poems.uttradevalidate;

public class Headers
{
    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Stored and returned unchanged; this class does no encryption itself, so whatever text the
     * caller sets is exactly what the getter yields.
     */
    private String encryptedPIN;
    private String sessionId;
    private String versionNo;

    public Headers() {
    }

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
