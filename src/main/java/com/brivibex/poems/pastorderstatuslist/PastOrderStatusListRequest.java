/*
 * Carries a date, two query values and a Headers object for one past-order-list request, set and
 * read through plain accessors with no checks; every field stays null until its setter is called.
 */
package com.brivibex.poems.pastorderstatuslist;

import retrofit2.Callback;

public class PastOrderStatusListRequest {

	/**
	 * Kept as the exact string given; no date format is parsed or checked here.
	 */
	private String pastOrderDate;
	/**
	 * Boxed Integer, so it reads as null rather than 0 when never set.
	 */
	private Integer language_Query;

	private String osVersion_Query;
	/**
	 * The Headers class from this same package, not the identically named one in
	 * pastorderstatusdates.
	 */
	private Headers headers;

	public String getPastOrderDate() {
		return pastOrderDate;
	}

	public void setPastOrderDate(String pastOrderDate) {
		this.pastOrderDate = pastOrderDate;
	}

	/**
	 * 
	 * @return The language_Query
	 */
	public Integer getLanguage_Query() {
		return language_Query;
	}

	/**
	 * 
	 * @return The osVersion_Query
	 */
	public String getOsVersion_Query() {
		return osVersion_Query;
	}

	/**
	 * 
	 * @return The headers
	 */
	public Headers getHeaders() {
		return headers;
	}

	/**
	 * 
	 * @param language_Query
	 *            The language_Query
	 */
	public void setLanguage_Query(Integer language_Query) {
		this.language_Query = language_Query;

	}

	/**
	 * 
	 * @param osVersion_Query
	 *            The osVersion_Query
	 */
	public void setOsVersion_Query(String osVersion_Query) {
		this.osVersion_Query = osVersion_Query;

	}

	/**
	 * 
	 * @param headers
	 *            The headers
	 */
	public void setHeaders(Headers headers) {
		this.headers = headers;

	}

	public <T> void sendRequest(
			PastOrderStatusListRequest pastOrderStatusListRequest,
			Callback<T> callback) {

	}

}
