/*
 * Holds the login URL and the shared Commons; each send builds a new LoginCommunications, which
 * opens the connection, writes the login string and starts reading replies.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.common.Commons;
import com.renvivo.pmp.common.PMPException;

public class Login {

	private String url;
	
	private  LoginCommunications loginCommunication;
	
	private Commons _commons = null;

	public Login() {
		this(null,null);
	}

	public Login(String url,Commons commons) {
		this.url = url;
		this._commons = commons;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void send(String loginStr) throws PMPException {
		if (url != null && url.length() > 0) {
			loginCommunication = new LoginCommunications(url,_commons);
			loginCommunication.login(loginStr);
		} else {
			// A null or empty URL is rejected with error code 1000 before any connection is made.
			throw new PMPException("url cannot be null", 1000);
		}
	}
	
	/**
	 * Needs an earlier send, and only affects the LoginCommunications made by the latest one.
	 */
	public void logout(){
		loginCommunication.logout();
	}

}
