package com.brivibex.poems.twofaauthenticate;

/**
 * Plain holder for the header values of the authenticate call. Every field starts null and no
 * setter checks its input, so a caller has to set each value it needs before sending.
 */
public class Headers {

    private String accountNo;
    private String apikey;
    private String challenge;
    private String deviceId;
    private String nafUserName;
    private String sessionId;
    private String spid;
    /**
     * Kept as an opaque string and never parsed or checked here. The same goes for the challenge
     * above and for the device id below.
     */
    private String twoFAData;
    private String twoFADeviceId;
    /**
     * Free text with no set of allowed values enforced here, so any string, including null, is
     * stored as given.
     */
    private String type;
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
     *     The challenge
     */
    public String getChallenge() {
        return challenge;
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
     *     The twoFAData
     */
    public String getTwoFAData() {
        return twoFAData;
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
     *     The type
     */
    public String getType() {
        return type;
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
     * @param challenge
     *     The challenge
     */
    public void setChallenge(String challenge) {
        this.challenge = challenge;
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
     * @param twoFAData
     *     The twoFAData
     */
    public void setTwoFAData(String twoFAData) {
        this.twoFAData = twoFAData;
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
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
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
