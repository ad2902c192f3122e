package com.brivibex.poems.preloginannouncement;

import retrofit2.Callback;

/**
 * Gathers a count, a language number, an OS-version string and this package's Headers into one
 * object. The count is stored as a String rather than a number, so no range or format check
 * happens here.
 */
public class PreLoginAnnouncementRequest {
	private String count_Query;

	private Headers headers;

	private Integer language_Query;

	private String osVersion_Query;

	public String getCount_Query() {
		return count_Query;
	}

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage_Query() {
		return language_Query;
	}

	public String getOsVersion_Query() {
		return osVersion_Query;
	}

	public <T> void sendRequest(PreLoginAnnouncementRequest body, Callback<T> callback) {
	}

	/**
	 * Any string is accepted, including null, empty or non-numeric text.
	 */
	public void setCount_Query(String count) {
		count_Query = count;
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	/**
	 * Integer allows null, so an unset language stays null rather than 0.
	 */
	public void setLanguage_Query(Integer language) {
		language_Query = language;
	}

	public void setOsVersion_Query(String osversion) {
		osVersion_Query = osversion;
	}
}
