/*
 * Groups the per-call identity values sent with a validate-order request: account, API key,
 * device, session, version and an encrypted PIN. Each is a nullable String with a plain getter and
 * setter, and no value is checked, trimmed or transformed, so whatever is set comes back
 * unchanged.
 */
package com.brivibex.poems.cfdvalidateorder;

public class Headers {
    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Stored as passed in; no encryption or decoding happens in this class.
     */
    private String encryptedPIN;
    private String sessionId;
    private String versionNo;

    public String getAccountNo(){
        return accountNo;
    }

    public void setAccountNo( String accountNo ){
        this.accountNo = accountNo;
    }

    public String getApikey(){
        return apikey;
    }

    public void setApikey( String apikey ){
        this.apikey = apikey;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public void setDeviceId( String deviceId ){
        this.deviceId = deviceId;
    }

    public String getEncryptedPIN(){
        return encryptedPIN;
    }

    public void setEncryptedPIN( String encryptedPIN ){
        this.encryptedPIN = encryptedPIN;
    }

    public String getSessionId(){
        return sessionId;
    }

    public void setSessionId( String sessionId ){
        this.sessionId = sessionId;
    }

    public String getVersionNo(){
        return versionNo;
    }

    public void setVersionNo( String versionNo ){
        this.versionNo = versionNo;
    }
}
