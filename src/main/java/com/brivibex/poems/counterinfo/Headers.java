/*
 * Bundle of five String values to send with a counter-info request. Each one is set and read
 * individually with no defaults or checks. It shares its simple name with the contractfx Headers,
 * so any file outside either package must import the intended one by its package.
 */
package com.brivibex.poems.counterinfo;

public class Headers {

    private String accountNo;

    /**
     * Stored and returned exactly as given; nothing in this class changes or checks it.
     */
    private String apikey;

    private String deviceId;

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

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
