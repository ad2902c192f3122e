/*
 * Holds eight string values for a trade submit request, the six shared with the other Headers
 * classes plus an encrypted password and an auth token; every accessor just stores or returns the
 * reference.
 */
package com.brivibex.poems.fxfttradesubmit;

public class Headers {
	
	private String	sessionId;
	
	private String	accountNo;
	
	private String	versionNo;
	
	private String	apikey;
	
	private String	deviceId;
	
	private String	osVersion;
	
	/**
	 * Kept exactly as set; this class does no encryption, so whatever string the caller supplies
	 * is what the getter returns.
	 */
	private String	encryptedPassword;
	
	/**
	 * Only this Headers variant has this field, so code that fills one Headers class from another
	 * must set it separately.
	 */
	private String authToken;

	public String getAccountNo() {
		return accountNo;
	}

	public String getApikey() {
		return apikey;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getEncryptedPassword() {
		return encryptedPassword;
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

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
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
