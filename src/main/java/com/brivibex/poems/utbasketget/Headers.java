package com.brivibex.poems.utbasketget;

/**
 * Each request package declares its own Headers type, so this class is not interchangeable with
 * the submit, update or validate Headers even though the fields match.
 */
public class Headers {
    
    /**
     * All fields stay null until a setter runs; nothing here checks for missing values.
     */
    private String accountNo;
    private String apikey;
    private String deviceId;
    private String sessionId;
    private String versionNo;
    
    /**
     *
     * @return
     * The accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }
    
    /**
     *
     * @param accountNo
     * The accountNo
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
    
    /**
     *
     * @return
     * The apikey
     */
    public String getApikey() {
        return apikey;
    }
    
    /**
     *
     * @param apikey
     * The apikey
     */
    public void setApikey(String apikey) {
        this.apikey = apikey;
    }
    
    /**
     *
     * @return
     * The deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }
    
    /**
     *
     * @param deviceId
     * The deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    /**
     *
     * @return
     * The sessionId
     */
    public String getSessionId() {
        return sessionId;
    }
    
    /**
     *
     * @param sessionId
     * The sessionId
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    
    /**
     *
     * @return
     * The versionNo
     */
    public String getVersionNo() {
        return versionNo;
    }
    
    /**
     *
     * @param versionNo
     * The versionNo
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
    
}
