/*
 * Holds six string values as a mutable bean, each read and written through a plain getter and
 * setter pair with no checks, so any field stays null until its setter is called.
 */
package com.brivibex.poems.uttradebuysalescharge;

public class Headers {
    private String sessionId;
    private String deviceId;
    private String apikey;
    private String versionNo;
    private String accountNo;
    /**
     * Kept as a String, so no numeric parsing or range check happens here. Unlike the uttradeinfo
     * Headers, this class carries this extra field.
     */
    private String invAmount;

    public String getAccountNo() {
        return accountNo;
    }

    public String getApikey() {
        return apikey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInvAmount() {
        return invAmount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setAccountNo (String accountNo) {
        this.accountNo = accountNo;
    }

    public void setApikey (String apikey) {
        this.apikey = apikey;
    }

    public void setDeviceId (String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInvAmount (String invAmount) {
        this.invAmount = invAmount;
    }

    public void setSessionId (String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo (String versionNo) {
        this.versionNo = versionNo;
    }
}
