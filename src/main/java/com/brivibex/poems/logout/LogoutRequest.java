/*
 * Holds the inputs for a logout call: this package's Headers with account, key, device, session
 * and version strings, plus a language number and an OS version string.
 */
package com.brivibex.poems.logout;

import retrofit2.Callback;

/**
 * logout API user request holder
 * 
 */
public class LogoutRequest {

	private Headers headers;
	/**
	 * Boxed Integer, null until set.
	 */
	private Integer language;
	private String osVersion;

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage() {
		return language;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	public void setLanguage(Integer language) {
		this.language = language;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	// Does nothing.
	public <T> void sendRequest(final LogoutRequest requestObject,
			Callback<T> callBack) {

	}

}
