/*
 * Keeps the account number, API key, device ID, session ID and version number as strings for a
 * notification-token update. Each setter stores its argument, and each getter hands it back
 * unchanged.
 */
package com.brivibex.poems.updatenotificationtoken;

public class Headers{
    private String accountNo;

    public String getAccountNo(){
        return accountNo;
    }

    public String getApikey(){
        return apikey;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getSessionId(){
        return sessionId;
    }

    public String getVersionNo(){
        return versionNo;
    }

    public void setAccountNo(String accountNo){
        this.accountNo=accountNo;
    }

    public void setApikey(String apikey){
        this.apikey=apikey;
    }

    public void setDeviceId(String deviceId){
        this.deviceId=deviceId;
    }

    public void setSessionId(String sessionId){
        this.sessionId=sessionId;
    }

    public void setVersionNo(String versionNo){
        this.versionNo=versionNo;
    }

    /**
     * Declared after the accessors, which Java allows; like accountNo, they start as null.
     */
    private String apikey;
    private String deviceId;
    private String sessionId;
    private String versionNo;
}
