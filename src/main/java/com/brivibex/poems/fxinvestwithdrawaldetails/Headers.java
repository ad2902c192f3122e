package com.brivibex.poems.fxinvestwithdrawaldetails;

/**
 * Header values for the withdrawal details request. Unlike the trade info Headers, it has no
 * osVersion field; the OS version travels in the request as osVersion_Query.
 */
public class Headers {

    private String accountNo;
    /**
     * Holds the API key as plain text in memory.
     */
    private String apikey;
    private String deviceId;
    /**
     * Null until setSessionId is called; nothing here checks that a value is set.
     */
    private String sessionId;
    private String versionNo;

    /**
     * 
     * @return
     *     The accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * 
     * @param accountNo
     *     The AccountNo
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * 
     * @return
     *     The apikey
     */
    public String getApikey() {
        return apikey;
    }

    /**
     * 
     * @param apikey
     *     The APIKEY
     */
    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    /**
     * 
     * @return
     *     The deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 
     * @param deviceId
     *     The DeviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 
     * @return
     *     The sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * 
     * @param sessionId
     *     The SessionId
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 
     * @return
     *     The versionNo
     */
    public String getVersionNo() {
        return versionNo;
    }

    /**
     * 
     * @param versionNo
     *     The VersionNo
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
