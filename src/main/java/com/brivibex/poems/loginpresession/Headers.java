/*
 * Holds the API key, device id and version number for a presession login call; unlike the other
 * Headers classes shown, it has no account number or session id.
 */
package com.brivibex.poems.loginpresession;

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
