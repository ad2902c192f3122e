/*
 * Holds the inputs for a hotline login call: this package's Headers, a language number and an OS
 * version string, each set and read back unchanged.
 */
package com.brivibex.poems.hotlinelogin;

import retrofit2.Callback;

/**
 * hotlinelogin API user request holder
 * 
 */
public class HotlineLoginRequest {

	private Headers headers;
	/**
	 * Null until set, since as an Integer it has no default of zero.
	 */
	private Integer language_Query;
	private String osVersion_Query;

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage_Query() {
		return language_Query;
	}

	public String getOsVersion_Query() {
		return osVersion_Query;
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	public void setLanguage_Query(Integer language_Query) {
		this.language_Query = language_Query;
	}

	public void setOsVersion_Query(String osVersion_Query) {
		this.osVersion_Query = osVersion_Query;
	}

	// Does nothing.
	public <T> void sendRequest(final HotlineLoginRequest requestObject,
			Callback<T> callBack) {

	}

}
