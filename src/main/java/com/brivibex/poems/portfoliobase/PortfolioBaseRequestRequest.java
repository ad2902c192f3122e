package com.brivibex.poems.portfoliobase;

import retrofit2.Callback;

/**
 * Groups this package's Headers with a language number and an OS-version string. Every field
 * starts null and is filled only through the setters. getHeaders returns the same Headers
 * reference that was set.
 */
public class PortfolioBaseRequestRequest {
	private Headers headers;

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

	public <T> void sendRequest(PortfolioBaseRequestRequest body, Callback<T> callback) {
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	/**
	 * Language is a boxed Integer, so an unset value stays null rather than 0.
	 */
	public void setLanguage_Query(Integer language) {
		language_Query = language;
	}

	public void setOsVersion_Query(String osversion) {
		osVersion_Query = osversion;
	}
}
