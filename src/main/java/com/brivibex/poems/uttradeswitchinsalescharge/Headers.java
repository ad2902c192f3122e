package com.brivibex.poems.uttradeswitchinsalescharge;

public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Under the JavaBeans naming rule, getSOUnit and setSOUnit describe a property called SOUnit,
     * while the field itself is sOUnit. Anything that maps by field name and anything that maps by
     * accessor name will therefore see different names.
     */
    private String sOUnit;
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

    public String getSOUnit() {
        return sOUnit;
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

    public void setSOUnit(String sOUnit) {
        this.sOUnit = sOUnit;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
