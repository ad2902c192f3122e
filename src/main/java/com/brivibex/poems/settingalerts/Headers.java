/*
 * Carries the String values sent with an alert settings call: account number, API key, device id,
 * notification token, session id and version number. Each value is null until set, and the setters
 * store input unchanged.
 */
package com.brivibex.poems.settingalerts;

public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Only this Headers class has a notificationToken. The Headers classes in the search list,
     * hotline and options packages hold just the other five fields.
     */
    private String notificationToken;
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

    public String getNotificationToken() {
        return notificationToken;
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

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
