package com.brivibex.poems.orderstatustodayorderstatuslist;

/**
 * Header values for today's order-status list. It has no osVersion_Query or PIN field; those
 * values go on the request instead.
 */
public class Headers {

    private String accountNo;
    private String apikey;
    /**
     * Unique device id for this user's device.
     * 
     */
    private String deviceId;
    /**
     * User's Session Identifier or Token.
     * 
     */
    private String sessionId;
    /**
     * API version number.
     * 
     */
    private String versionNo;

    /**
     * Each getter returns null until its setter has run. No field gets a default value.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public String getApikey() {
        return apikey;
    }

    /**
     * Unique device id for this user's device.
     * 
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * User's Session Identifier or Token.
     * 
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * API version number.
     * 
     */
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
     * Unique device id for this user's device.
     * 
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * User's Session Identifier or Token.
     * 
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * API version number.
     * 
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
