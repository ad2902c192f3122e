package com.brivibex.poems.pastorderstatusdates;

import retrofit2.Callback;

/**
 * Holds the query values and headers for a past-order-status-dates call.
 */
public class PastOrderStatusDatesRequest {

	private Integer language_Query;
	private String osVersion_Query;
	private Headers headers;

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

	/**
	 * Empty body: calling this sends nothing and never invokes the callback, and both arguments
	 * are ignored.
	 */
	public  <T> void sendRequest(PastOrderStatusDatesRequest pastOrderStatusDatesRequest, Callback<T> callback)
	{

	}
}
