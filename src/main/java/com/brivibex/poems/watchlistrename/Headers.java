/*
 * Plain mutable holder of five string values (account number, API key, device id, session id and
 * version number) with one getter and one setter per field. It has no constructor logic, defaults
 * or checks, so each value stays null until its setter is called.
 */
package com.brivibex.poems.watchlistrename;

public class Headers {
    private String accountNo;

    private String apikey;

    private String deviceId;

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

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
