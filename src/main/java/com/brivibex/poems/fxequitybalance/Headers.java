/*
 * Bundles six string values that FXEquityBalanceRequest holds as its headers: account number, API
 * key, device ID, OS version, session ID and version number. It has the same fields as the
 * trade-info Headers but is a separate type, so one cannot be passed where the other is expected.
 */
package com.brivibex.poems.fxequitybalance;

public class Headers {

	private String accountNo;
	private String apikey;
	private String deviceId;
	private String osVersion;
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

	public String getOsVersion() {
		return osVersion;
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

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
}
