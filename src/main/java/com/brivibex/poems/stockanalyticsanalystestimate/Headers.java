package com.brivibex.poems.stockanalyticsanalystestimate;

/**
 * Header values sent with an analyst estimate request. This class is separate from the basic stock
 * info Headers, which has the same fields.
 */
public class Headers {
	
	private String sessionId;
	private String versionNo;
	private String accountNo;
	private String deviceId;
	/**
	 * Spelled apikey in lower case. The getter and setter follow that spelling, so a rename
	 * changes the accessor names too.
	 */
	private String apikey;

	/**
	* 
	* @return
	* The sessionId
	*/
	public String getSessionId() {
	return sessionId;
	}

	/**
	* 
	* @param sessionId
	* The SessionId
	*/
	public void setSessionId(String sessionId) {
	this.sessionId = sessionId;
	}

	/**
	* 
	* @return
	* The versionNo
	*/
	public String getVersionNo() {
	return versionNo;
	}

	/**
	* 
	* @param versionNo
	* The VersionNo
	*/
	public void setVersionNo(String versionNo) {
	this.versionNo = versionNo;
	}

	/**
	* 
	* @return
	* The accountNo
	*/
	public String getAccountNo() {
	return accountNo;
	}

	/**
	* 
	* @param accountNo
	* The AccountNo
	*/
	public void setAccountNo(String accountNo) {
	this.accountNo = accountNo;
	}

	/**
	* 
	* @return
	* The deviceId
	*/
	public String getDeviceId() {
	return deviceId;
	}

	/**
	* 
	* @param deviceId
	* The DeviceId
	*/
	public void setDeviceId(String deviceId) {
	this.deviceId = deviceId;
	}

	/**
	* 
	* @return
	* The apikey
	*/
	public String getApikey() {
	return apikey;
	}

	/**
	* 
	* @param apikey
	* The Apikey
	*/
	public void setApikey(String apikey) {
	this.apikey = apikey;
	}

}
