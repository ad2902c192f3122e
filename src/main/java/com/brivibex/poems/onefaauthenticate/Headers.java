/*
 * Holds account number, API key, device id, session id and version number plus an encryptedPIN
 * string as a mutable bean. Compared with the news Headers classes, only encryptedPIN is new. No
 * value is checked or transformed, so setEncryptedPIN keeps the string exactly as given, and
 * nothing in this class encrypts it.
 */
package com.brivibex.poems.onefaauthenticate;

@SuppressWarnings("unused")
public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Plain String; the getter returns it unchanged, and it is null until set.
     */
    private String encryptedPIN;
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

    public String getEncryptedPIN() {
        return encryptedPIN;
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

    public void setEncryptedPIN(String encryptedPIN) {
        this.encryptedPIN = encryptedPIN;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }


}
