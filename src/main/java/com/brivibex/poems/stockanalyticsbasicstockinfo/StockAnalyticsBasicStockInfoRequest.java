/*
 * Holds the inputs for a basic stock info lookup: a counter ID, an OS version, an integer language
 * code, and a Headers object with session, version, account, device and key values.
 */
package com.brivibex.poems.stockanalyticsbasicstockinfo;

import retrofit2.Callback;

public class StockAnalyticsBasicStockInfoRequest {
	
	private String counterID;
	private String osVersion;
	/**
	 * Boxed Integer, so it is null until set, and unboxing an unset value throws.
	 */
	private Integer language;
	private Headers headers;
	
	public String getCounterID() {
		return counterID;
	}
	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}
	public String getOsVersion() {
		return osVersion;
	}
	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
	public Integer getLanguage() {
		return language;
	}
	public void setLanguage(Integer language) {
		this.language = language;
	}
	public Headers getHeaders() {
		return headers;
	}
	public void setHeaders(Headers headers) {
		this.headers = headers;
	}
	public <T> void sendRequest(StockAnalyticsBasicStockInfoRequest request, Callback<T> callback)
	{
		
	}
}
