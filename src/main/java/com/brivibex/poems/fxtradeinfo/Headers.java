package com.brivibex.poems.fxtradeinfo;

/**
 * Header values for trade info requests. This variant includes osVersion, which the withdrawal
 * details Headers carries separately as a query value.
 */
public class Headers {

	private String accountNo;
	/**
	 * Holds the API key as plain text in memory.
	 */
	private String apikey;
	private String deviceId;
	/**
	 * Not present in the other Headers class, so the two cannot be swapped.
	 */
	private String osVersion;
	private String sessionId;
	private String versionNo;
	
	/**
	 * 
	 * @return
	 *     The accountNo
	 */
	public String getAccountNo() {
	return accountNo;
	}
	
	/**
	 * 
	 * @return
	 *     The apikey
	 */
	public String getApikey() {
	return apikey;
	}
	
	/**
	 * 
	 * @return
	 *     The deviceId
	 */
	public String getDeviceId() {
	return deviceId;
	}
	
	/**
	 * 
	 * @return
	 *     The osVersion
	 */
	public String getOsVersion() {
	return osVersion;
	}
	
	/**
	 * 
	 * @return
	 *     The sessionId
	 */
	public String getSessionId() {
	return sessionId;
	}
	
	/**
	 * 
	 * @return
	 *     The versionNo
	 */
	public String getVersionNo() {
	return versionNo;
	}
	
	/**
	 * 
	 * @param accountNo
	 *     The AccountNo
	 */
	public void setAccountNo(String accountNo) {
	this.accountNo = accountNo;
	}
	
	/**
	 * 
	 * @param apikey
	 *     The APIKEY
	 */
	public void setApikey(String apikey) {
	this.apikey = apikey;
	}
	
	/**
	 * 
	 * @param deviceId
	 *     The DeviceId
	 */
	public void setDeviceId(String deviceId) {
	this.deviceId = deviceId;
	}
	
	/**
	 * 
	 * @param osVersion
	 *     The OSVersion
	 */
	public void setOsVersion(String osVersion) {
	this.osVersion = osVersion;
	}
	
	/**
	 * 
	 * @param sessionId
	 *     The SessionId
	 */
	public void setSessionId(String sessionId) {
	this.sessionId = sessionId;
	}
	
	/**
	 * 
	 * @param versionNo
	 *     The VersionNo
	 */
	public void setVersionNo(String versionNo) {
	this.versionNo = versionNo;
	}

}
