/*
 * Bundles a Headers object from this same package with a nullable Integer language value, each
 * held by plain getter and setter pairs.
 */
package com.brivibex.poems.fxftaccountinfo;

import retrofit2.Callback;

public class FXFTAccountInfoRequest {

	private Headers		headers;
	/**
	 * Integer rather than int, so an unset value stays null instead of 0.
	 */
	private Integer	language_Query;

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage_Query() {
		return language_Query;
	}

	public <T> void sendRequest(FXFTAccountInfoRequest request, Callback<T> callback) {}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	public void setLanguage_Query(Integer language_Query) {
		this.language_Query = language_Query;
	}
	
	
}
