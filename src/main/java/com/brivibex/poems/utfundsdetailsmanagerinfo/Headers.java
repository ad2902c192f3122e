package com.brivibex.poems.utfundsdetailsmanagerinfo;

/**
 * Plain holder for the per-call header values of the manager-info request. Every field starts null
 * and no setter checks its argument, so a caller must set each value it needs before the request
 * is built. Nothing here validates, trims or copies the strings, and another package declares its
 * own class of the same simple name.
 */
public class Headers {

    /**
     * Held as given; no check is made for null or empty.
     */
    private String apikey;
    private String versionNo;
    private String sessionId;
    private String deviceId;
    private String accountNo;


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
     *     The apikey
     */
    public void setApikey(String apikey) {
        this.apikey = apikey;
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
     *     The versionNo
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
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
     *     The sessionId
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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
     *     The deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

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
     *     The accountNo
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

}
