/*
 * Bundle of six String values to send with a contract request, each set and read individually with
 * no defaults or checks. It matches the counterinfo Headers field for field, plus an extra
 * osVersion.
 */
package com.brivibex.poems.contractfx;

public class Headers {
    private String accountNo;

    private String apikey;

    private String deviceId;

    /**
     * The counterinfo Headers has no such field, so code that copies one Headers type into the
     * other drops this value.
     */
    private String osVersion;

    private String sessionId;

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
