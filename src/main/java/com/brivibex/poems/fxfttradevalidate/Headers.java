/*
 * Holds seven string values for a trade validate request: the six shared with the account info and
 * invest access Headers classes plus an encrypted password. Each accessor only stores or returns
 * the reference, with no checks, so unset fields read as null.
 */
package com.brivibex.poems.fxfttradevalidate;

public class Headers {
	
	private String	sessionId;
	
	private String	accountNo;
	
	private String	versionNo;
	
	private String	apikey;
	
	private String	deviceId;
	
	private String	osVersion;
	
	/**
	 * Stored as given; nothing in this class encrypts or decodes it.
	 */
	private String	encryptedPassword;

	public String getAccountNo() {
		return accountNo;
	}

	public String getApikey() {
		return apikey;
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
