/*
 * Holds the result of a presession login call, adding to BaseResponse a public key, a random
 * number string, a session id, a touch ID flag and a Urls object of links.
 */
package com.brivibex.poems.loginpresession;

import com.brivibex.json.BaseResponse;

/**
 * LoginPresession API response holder
 * 
 */
public class LoginPresessionResponse extends BaseResponse {

	private String publicKey;

	private String randomNo;

	private String sessionID;

	/**
	 * As a boxed Boolean it has three states: true, false, or null when never set. Unboxing a null
	 * value into a boolean throws NullPointerException.
	 */
	private Boolean touchIDEnabled;

	private Urls urls;

	public String getPublicKey() {
		return publicKey;
	}

	public String getRandomNo() {
		return randomNo;
	}

	public String getSessionID() {
		return sessionID;
	}

	public Boolean getTouchIDEnabled() {
		return touchIDEnabled;
	}

	public Urls getUrls() {
		return urls;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public void setRandomNo(String randomNo) {
		this.randomNo = randomNo;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public void setTouchIDEnabled(Boolean touchIDEnabled) {
		this.touchIDEnabled = touchIDEnabled;
	}

	public void setUrls(Urls urls) {
		this.urls = urls;
	}

}
