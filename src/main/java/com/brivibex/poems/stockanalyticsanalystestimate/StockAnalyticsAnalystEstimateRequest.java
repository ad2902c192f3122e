/*
 * Holds the inputs for one analyst-estimate lookup: a counter ID, an OS version, an integer
 * language code, and a Headers object carrying session, version, account, device and key values.
 * Each field is null until its setter is called.
 */
package com.brivibex.poems.stockanalyticsanalystestimate;

import retrofit2.Callback;

public class StockAnalyticsAnalystEstimateRequest {
	private String counterID;
	public String getCounterID() {
		return counterID;
	}
	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}
	public String getOsVersion_Query() {
		return osVersion_Query;
	}
	public void setOsVersion_Query(String osVersion_Query) {
		this.osVersion_Query = osVersion_Query;
	}
	/**
	 * The language is a boxed Integer, so it stays null until set, and unboxing an unset value to
	 * int throws a NullPointerException.
	 */
	public Integer getLanguage_Query() {
		return language_Query;
	}
	public void setLanguage_Query(Integer language_Query) {
		this.language_Query = language_Query;
	}
	public Headers getHeaders() {
		return headers;
	}
	public void setHeaders(Headers headers) {
		this.headers = headers;
	}
	private String osVersion_Query;
	private Integer language_Query;
	private Headers headers;
	
	public <T> void sendRequest(StockAnalyticsAnalystEstimateRequest request, Callback<T> callback)
	{
		
	}


}
