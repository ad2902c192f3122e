/*
 * Holds the API key, device ID and version number that PreLoginAnnouncementDetailsRequest carries.
 * It has no account or session field, and each value stays null until its setter runs.
 */
package com.brivibex.poems.preloginannouncementdetails;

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

	public void setDeviceId(String deviceid) {
		deviceId = deviceid;
	}

	public void setVersionNo(String versionno) {
		versionNo = versionno;
	}
}
