/*
 * Pairs a nullable Integer language value with the Headers object from this package, both read and
 * written through plain getters and setters.
 */
package com.brivibex.poems.fxinvestaccess;

import retrofit2.Callback;

public class FXInvestAccessRequest {
	
	private Integer	language_Query;
	
	private Headers	headers;

	public Headers getHeaders() {
		return headers;
	}
	
	public Integer getLanguage_Query() {
		return language_Query;
	}
	
	public <T> void sendRequest(FXInvestAccessRequest request, Callback<T> callback) {
	}
	
	public void setHeaders(Headers headers) {
		this.headers = headers;
	}
	
	public void setLanguage_Query(Integer language_Query) {
		this.language_Query = language_Query;
	}

}
