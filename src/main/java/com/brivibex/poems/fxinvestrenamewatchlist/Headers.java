/*
 * Bundles the session, app version, OS version, account number, device id and API key strings that
 * go with a watchlist rename request. Each value is stored and returned as given, with no check
 * for null or empty text.
 */
package com.brivibex.poems.fxinvestrenamewatchlist;

public class Headers {
    private String sessionId;
    private String versionNo;
    private String osVersion;
    private String accountNo;
    private String deviceId;
    /**
     * The bean property derived from these accessors is apikey, all lower case, unlike the camel
     * case of the other fields.
     */
    private String apikey;

    public String getAccountNo() {
        return accountNo;
    }

    public String getApikey() {
        return apikey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOsVersion() {
        return osVersion;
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

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
