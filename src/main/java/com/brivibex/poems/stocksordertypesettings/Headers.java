/*
 * Mutable holder for the same five string values as the order-details Headers, but as its own
 * class in this package, so the two are distinct types and one cannot be passed where the other is
 * expected. Fields stay null until set.
 */
package com.brivibex.poems.stocksordertypesettings;

public class Headers {
	
	private String accountNo;

	private String apikey;

	private String deviceId;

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

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
}
