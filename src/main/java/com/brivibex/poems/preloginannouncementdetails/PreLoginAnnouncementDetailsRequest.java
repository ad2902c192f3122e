package com.brivibex.poems.preloginannouncementdetails;

import retrofit2.Callback;

/**
 * Pairs this package's Headers with a language number and an OS-version string. It has the same
 * shape as the portfolio request and, unlike the announcement-list request, carries no count. All
 * values start null and are set through the setters.
 */
public class PreLoginAnnouncementDetailsRequest {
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

	public <T> void sendRequest(PreLoginAnnouncementDetailsRequest body, Callback<T> callback) {
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	public void setLanguage_Query(Integer language) {
		language_Query = language;
	}

	public void setOsVersion_Query(String osversion) {
		osVersion_Query = osversion;
	}
}
