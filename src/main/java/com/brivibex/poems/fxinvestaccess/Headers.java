package com.brivibex.poems.fxinvestaccess;

/**
 * Carries the same six string fields as the account info Headers, but as a separate class in its
 * own package, so objects of one cannot be assigned where the other is expected.
 */
public class Headers {
	
	/**
	 * No field is validated or required, so any left unset is returned as null.
	 */
	private String	apikey;
	
	private String	deviceId;
	
	private String	osVersion;
	
	private String	sessionId;
	
	private String	versionNo;
	
	private String	accountNo;
	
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
