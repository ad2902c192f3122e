/*
 * Mutable bean that bundles this package's Headers with language and OS-version values for a
 * limit-balance refresh; each field starts null and is filled through its setter.
 */
package com.brivibex.poems.stocksrefreshlimitbalance;

import retrofit2.Callback;

public class StocksRefreshLimitBalanceRequest {

	/**
	 * Holds the Headers reference passed in, so later edits to that object are seen here.
	 */
	private Headers headers;

	private Integer language_Query;

	private String osVersion_Query;

	public Headers getHeaders(){
		return this.headers;
	}

	public Integer getLanguage_Query(){
		return this.language_Query;
	}

	public String getOsVersion_Query(){
		return this.osVersion_Query;
	}

	public void setHeaders(Headers headers){
		this.headers = headers;
	}

	public void setLanguage_Query(Integer language_Query){
		this.language_Query = language_Query;
	}

	public void setOsVersion_Query(String osVersion_Query){
		this.osVersion_Query = osVersion_Query;
	}

	public <T> void sendRequest(StocksRefreshLimitBalanceRequest request, Callback<T> callback) {

	}
}
