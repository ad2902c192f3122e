/*
 * Holds the header values for a client-settings update: an account number and five text values.
 * Each has its own getter and setter, and nothing is checked or converted on the way in or out.
 */
package com.brivibex.poems.updateclientsettings;

public class Headers{
    /**
     * Unlike the Headers classes in the other shown packages, the account number here is an
     * Integer, so an unset value reads as null rather than zero.
     */
    private Integer accountNo;

    public Integer getAccountNo(){
        return accountNo;
    }

    public String getApikey(){
        return apikey;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getEncryptedPIN(){
        return encryptedPIN;
    }

    public String getSessionId(){
        return sessionId;
    }

    public String getVersionNo(){
        return versionNo;
    }

    public void setAccountNo(Integer accountNo){
        this.accountNo=accountNo;
    }

    public void setApikey(String apikey){
        this.apikey=apikey;
    }

    public void setDeviceId(String deviceId){
        this.deviceId=deviceId;
    }

    public void setEncryptedPIN(String encryptedPIN){
        this.encryptedPIN=encryptedPIN;
    }

    public void setSessionId(String sessionId){
        this.sessionId=sessionId;
    }

    public void setVersionNo(String versionNo){
        this.versionNo=versionNo;
    }

    /**
     * These fields come after the methods that use them, which Java allows; all start as null
     * until their setters run.
     */
    private String apikey;
    private String deviceId;
    private String encryptedPIN;
    private String sessionId;
    private String versionNo;
}
