package com.brivibex.poems.pastorderstatusdates;

public class Headers {

	private String accountNo;
	private String apikey;
	private String deviceId;
	private String sessionId;
	private String versionNo;

	/**
	 * 
	 * @return The accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * 
	 * @return The apikey
	 */
	public String getApikey() {
		return apikey;
	}

	/**
	 * 
	 * @return The deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * 
	 * @return The sessionId
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * 
	 * @return The versionNo
	 */
	public String getVersionNo() {
		return versionNo;
	}

	/**
	 * 
	 * @param accountNo
	 *            The accountNo
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * 
	 * @param apikey
	 *            The apikey
	 */
	public void setApikey(String apikey) {
		this.apikey = apikey;
	}

	/**
	 * 
	 * @param deviceId
	 *            The deviceId
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * 
	 * @param sessionId
	 *            The sessionId
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * 
	 * @param versionNo
	 *            The versionNo
	 */
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

}
