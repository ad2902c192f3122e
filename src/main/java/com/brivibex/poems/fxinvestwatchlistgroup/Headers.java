/*
 * Holds six independent string identity values for a watchlist-group request, with no checks or
 * defaults. Its fields match the watchlist Headers exactly, yet it is a distinct class in another
 * package, so values must be copied across field by field.
 */
package com.brivibex.poems.fxinvestwatchlistgroup;

public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    private String osVersion;
    private String sessionId;
    /**
     * Every field stays null until set; no setter trims, validates or rejects input.
     */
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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
