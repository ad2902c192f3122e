/*
 * Holds five strings that PortfolioBaseRequestRequest carries as its headers: account number, API
 * key, device ID, session ID and version number. There is no constructor logic and no validation,
 * so each value stays null until its setter is called.
 */
package com.brivibex.poems.portfoliobase;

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

	public void setAccountNo(String accountno) {
		accountNo = accountno;
	}

	public void setApikey(String apikey) {
		this.apikey = apikey;
	}

	public void setDeviceId(String deviceid) {
		deviceId = deviceid;
	}

	public void setSessionId(String sessionid) {
		sessionId = sessionid;
	}

	public void setVersionNo(String versionno) {
		versionNo = versionno;
	}
}
