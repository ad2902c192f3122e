/*
 * Holds six text values (account number, API key, device ID, session ID, size and version number)
 * that QuoteMultiGetCountesInfoRequest carries as its headers object. Every field starts as null,
 * and each setter stores whatever it is given, including null, without checks.
 */
package com.brivibex.poems.quotemultigetcountesinfo;

public class Headers {
    private String accountNo;

    private String apikey;

    private String deviceId;

    private String sessionId;

    /**
     * Only this Headers class has size. It is a String, so a numeric count has to be turned into
     * text by whoever sets it.
     */
    private String size;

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

    public String getSize() {
        return size;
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

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
