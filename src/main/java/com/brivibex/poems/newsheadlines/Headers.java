/*
 * Holds five strings (account number, API key, device id, session id and version number) as a
 * mutable bean that NewsHeadlinesRequest keeps in its headers field. Every field starts null, and
 * each setter stores its argument unchecked, so null or empty input is kept as given.
 */
package com.brivibex.poems.newsheadlines;

@SuppressWarnings("unused")
public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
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

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
