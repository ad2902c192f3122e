/*
 * Holds the header values for a market-depth request: account number, API key, device id, session
 * id and version number, each a mutable string with a getter and setter. It has no account type or
 * encrypted PIN field, unlike the Headers classes in the conversion-validate and
 * online-form-cancel packages.
 */
package com.brivibex.poems.stocksmarketdepth;

public class Headers {
    private String accountNo;

    private String apikey;

    private String deviceId;

    private String sessionId;

    private String versionNo;

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getApikey() {
        return this.apikey;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getVersionNo() {
        return this.versionNo;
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
