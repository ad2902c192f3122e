/*
 * Holds six request header values as plain strings, each with a getter and setter. Nothing is
 * validated or trimmed, so a field never set stays null and is printed as "null" by toString.
 * toString lists the fields in declaration order.
 */
package com.brivibex.poems.stockswithdrawalforminfo;

/**
 * Header values sent with the request.
 */
public class Headers {

    /**
     * Kept as text rather than a number, so an account number with leading zeros keeps them.
     */
    private String accountNo;
    /**
     * Unlike the Headers of the stwithdrawalforminfo package, this one also carries accountType.
     */
    private String accountType;
    private String apikey;
    private String deviceId;
    private String sessionId;
    private String versionNo;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    @Override
    public String toString() {
        return "Headers{" + "accountNo=" + accountNo + ", " + "accountType=" + accountType + ", " + "apikey=" + apikey + ", " + "deviceId=" + deviceId + ", " + "sessionId=" + sessionId + ", " + "versionNo=" + versionNo + "}";
    }
}
