/*
 * Holds the inputs for a presession login call: this package's Headers, a language number and an
 * OS version string.
 */
package com.brivibex.poems.loginpresession;

import retrofit2.Callback;

/**
 * loginPresession API user request holder
 * 
 */
public class LoginPresessionRequest {

	private Headers headers;
	/**
	 * Named language here rather than language_Query as in some other request classes, and as a
	 * boxed Integer it stays null until set.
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
	public <T> void sendRequest(final LoginPresessionRequest requestObject,
			Callback<T> callBack) {

	}

}
