/*
 * Carries the per-request context strings for a submit: session, version, OS version, account,
 * device and API key. It also holds an encrypted PIN and an auth token, which the other Headers
 * classes here lack.
 */
package com.brivibex.poems.fxinvestsubmit;

public class Headers {
    private String sessionId;
    private String versionNo;
    private String osVersion;
    private String accountNo;
    private String deviceId;
    /**
     * Holds whatever text the caller passes. This class does no encryption itself, so the value
     * must already be in its final form when set.
     */
    private String encryptedPIN;
    private String apikey;
    /**
     * Like every field here, it starts as null and stays so unless setAuthToken is called.
     */
    private String authToken;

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
