/*
 * Carries the five string header values used by the basket-delete request. Each is written by its
 * setter and read by its getter with no checks.
 */
package com.brivibex.poems.utbasketdelete;

/**
 * A separate type from every other shown Headers class despite the identical fields, so reusing
 * values with another request means copying them field by field.
 */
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

    private String apikey;
    private String deviceId;
    private String sessionId;
    private String versionNo;
}
