package com.brivibex.poems.twofaoutofbound;

/**
 * Header set for the out-of-bound call. It carries the user name, spid and two-factor device id,
 * but has no challenge, data or type fields.
 */
public class Headers {

    /**
     * Every field starts null, and each setter stores its argument as given, null included.
     */
    private String accountNo;
    private String apikey;
    private String deviceId;
    private String nafUserName;
    private String sessionId;
    private String spid;
    /**
     * Kept apart from deviceId above. The two hold separate values, and neither is derived from or
     * checked against the other.
     */
    private String twoFADeviceId;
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
     * @return
     *     The apikey
     */
    public String getApikey() {
        return apikey;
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
     * @return
     *     The nafUserName
     */
    public String getNafUserName() {
        return nafUserName;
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
     * @return
     *     The spid
     */
    public String getSpid() {
        return spid;
    }

    /**
     * 
     * @return
     *     The twoFADeviceId
     */
    public String getTwoFADeviceId() {
        return twoFADeviceId;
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
     * @param accountNo
     *     The accountNo
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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
     * @param deviceId
     *     The deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 
     * @param nafUserName
     *     The nafUserName
     */
    public void setNafUserName(String nafUserName) {
        this.nafUserName = nafUserName;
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
     * @param spid
     *     The spid
     */
    public void setSpid(String spid) {
        this.spid = spid;
    }

    /**
     * 
     * @param twoFADeviceId
     *     The twoFADeviceId
     */
    public void setTwoFADeviceId(String twoFADeviceId) {
        this.twoFADeviceId = twoFADeviceId;
    }

    /**
     * 
     * @param versionNo
     *     The versionNo
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
