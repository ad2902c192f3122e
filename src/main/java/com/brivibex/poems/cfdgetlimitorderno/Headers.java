/*
 * Holds five header strings for a limit-order-number request: apikey, sessionId, accountNo,
 * versionNo and deviceId. Each is stored and returned exactly as given, with no checks.
 */
package com.brivibex.poems.cfdgetlimitorderno;

/**
 * Distinct from the cancel package's Headers, which adds accountType and encryptedPIN; the request
 * in this package accepts only this type.
 */
public class Headers {
    private String apikey;
    private String sessionId;
    private String accountNo;
    private String versionNo;
    private String deviceId;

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
