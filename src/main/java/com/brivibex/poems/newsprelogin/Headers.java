/*
 * Holds the API key, device id and version number as a mutable bean for NewsPreloginRequest.
 * Unlike the headlines variant it has no account number or session id, and its setters store input
 * unchecked.
 */
package com.brivibex.poems.newsprelogin;

@SuppressWarnings("unused")
public class Headers {

    private String apikey;
    private String deviceId;
    private String versionNo;

    public String getApikey() {
        return apikey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
