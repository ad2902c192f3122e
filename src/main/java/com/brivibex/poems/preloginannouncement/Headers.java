/*
 * Holds the API key, device ID and version number that PreLoginAnnouncementRequest carries. Unlike
 * the portfolio Headers it has no account or session field, and each value is null until set.
 */
package com.brivibex.poems.preloginannouncement;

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
