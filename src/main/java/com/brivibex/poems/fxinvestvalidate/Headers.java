/*
 * Carries the per-call identity values for the validation request as eight independent string
 * properties with no checks or defaults. It holds authToken and encryptedPIN on top of the six
 * fields that the watchlist and watchlist-group Headers classes share.
 */
package com.brivibex.poems.fxinvestvalidate;

public class Headers {

    private String accountNo;
    private String apikey;
    private String authToken;
    private String deviceId;
    /**
     * Stored exactly as passed in, since this class does no encryption or decoding of its own.
     */
    private String encryptedPIN;
    private String osVersion;
    private String sessionId;
    private String versionNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getApikey() {
        return apikey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEncryptedPIN() {
        return encryptedPIN;
    }

    public String getOsVersion() {
        return osVersion;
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

    /**
     * No format or emptiness check, so null and "" are both kept as given.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncryptedPIN(String encryptedPIN) {
        this.encryptedPIN = encryptedPIN;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
