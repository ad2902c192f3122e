package com.brivibex.poems.topmoversgetcounterid;

import retrofit2.Callback;

/**
 * Holds the headers and two query values as plain mutable state with no validation.
 */
public class TopMoversgetCounterIdRequest {

	private Headers headers;
	private String language_Query;
	private String osVersion_Query;

	/**
	 * 
	 * @return The headers
	 */
	public Headers getHeaders() {
		return headers;
	}

	/**
	 * 
	 * @return The language_Query
	 */
	public String getLanguage_Query() {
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
	 * @param headers
	 *            The headers
	 */
	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	/**
	 * 
	 * @param language_Query
	 *            The language_Query
	 */
	public void setLanguage_Query(String language_Query) {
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
	 * The body is empty, so calling this never uses the callback; the passed request is separate
	 * from this instance.
	 */
	public <T> void sendRequest(TopMoversgetCounterIdRequest topMoversgetCounterIdRequest, Callback<T> callback) {

	}

}
