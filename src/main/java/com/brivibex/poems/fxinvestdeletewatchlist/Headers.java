/*
 * Holds six String header values: account number, apikey, device id, OS version, session id and
 * version number, attached to FXInvestDeleteWatchlistRequest through its setHeaders method.
 */
package com.brivibex.poems.fxinvestdeletewatchlist;

public class Headers {

    /**
     * No defaults: every field is null until its setter runs, and nothing here rejects null or
     * blank values.
     */
    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Unlike the Headers class in the fxinvestdetails package, this one includes osVersion; there
     * the OS version travels as osVersion_Query on the request instead.
     */
    private String osVersion;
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
