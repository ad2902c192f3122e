/*
 * Holds the header values for a notification-device update as five strings, each stored as given
 * by its setter and returned unchanged by its getter.
 */
package com.brivibex.poems.updatenotificationdevice;

public class Headers{
    /**
     * The account number is text here, unlike the Integer in the client-settings Headers.
     */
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
     * Declared after the methods that read them; each stays null until set.
     */
    private String apikey;
    private String deviceId;
    private String sessionId;
    private String versionNo;
}
