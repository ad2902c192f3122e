/*
 * Holds the same six fields as the watchlist rename Headers: session, version, OS version,
 * account, device and API key, as plain strings stored as given. It is a separate class in its own
 * package, so an instance of one cannot be passed where the other is expected, even though the
 * fields match.
 */
package com.brivibex.poems.fxinvesttradeinfo;

public class Headers {
    private String sessionId;
    private String versionNo;
    private String osVersion;
    private String accountNo;
    private String deviceId;
    private String apikey;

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
