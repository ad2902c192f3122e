package com.brivibex.poems.logout;

/**
 * headers API user request holder
 * 
 */
public class Headers {
	/**
	 * Same five fields as the other session Headers classes, but a type of its own in this
	 * package.
	 */
	private String accountNo;
	private String apikey;
	private String deviceId;
	private String sessionId;
	/**
	 * Held as a String, as in the other Headers classes.
	 */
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

	/**
	 * @param accountNo
	 *            - account number
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * @param apikey
	 *            API key
	 */
	public void setApikey(String apikey) {
		this.apikey = apikey;
	}

	/**
	 * @param deviceId
	 *            - device id
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @param sessionId
	 *            - session id
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * @param versionNo
	 *            - version number
	 */
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
}
