package com.brivibex.poems.globalmenu;

/**
 * headers API user request holder
 * 
 */
public class Headers {
    /**
     * All five fields start as null and stay null until set; nothing here checks them.
     */
    private String accountNo;
    private String apikey;
    private String deviceId;
    private String sessionId;
    /**
     * Held as a String, so a version number keeps any leading zeros or dots as given.
     */
    private String versionNo;

    /**
     * @return the account no 
     */
    public String getAccountNo() {
        return accountNo;
    }
    /**
     * @return the api key
     */
    public String getApikey() {
        return apikey;
    }
    /**
     * @return the device id
     */
    public String getDeviceId() {
        return deviceId;
    }
    /**
     * @return the session id
     */
    public String getSessionId() {
        return sessionId;
    }
    /**
     * @return the version no
     */
    public String getVersionNo() {
        return versionNo;
    }
    /**
     * @param accountNo - account number
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
    /**
     * @param apikey API key
     */
    public void setApikey(String apikey) {
        this.apikey = apikey;
    }
    /**
     * @param deviceId - device id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    /**
     * @param sessionId - session id
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    /**
     * @param versionNo - version number
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
