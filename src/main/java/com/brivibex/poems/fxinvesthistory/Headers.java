/*
 * Holds six text values used with a request in this package: account number, API key, device id,
 * OS version, session id and version number. Each is a plain field with a getter and setter, stays
 * null until set, and is stored exactly as given with no trimming or checks.
 */
package com.brivibex.poems.fxinvesthistory;

public class Headers {
    private String accountNo;
    /**
     * The getters return the apikey and sessionId Strings as they were set.
     */
    private String apikey;
    private String deviceId;
    private String osVersion;
    private String sessionId;
    private String versionNo;

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getApikey() {
        return this.apikey;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getVersionNo() {
        return this.versionNo;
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
