/*
 * Mutable bean that bundles a Headers object with the values identifying one order lookup: counter
 * id, order number, a today marker, and language and OS-version values. Every field starts null
 * and is filled through setters.
 */
package com.brivibex.poems.stocksorderdetails;

import retrofit2.Callback;

public class StocksOrderDetailsRequest {
	
	private String counterID;

	/**
	 * Refers to the Headers class in this same package; the setter stores the reference, so later
	 * edits to that object show through this request.
	 */
	private Headers headers;

	private String isToday;

	private Integer language_Query;

	private String orderNo;

	private String osVersion_Query;

	public String getCounterID(){
		return this.counterID;
	}

	public Headers getHeaders(){
		return this.headers;
	}

	public String getIsToday() {
		return this.isToday;
	}

	public Integer getLanguage_Query(){
		return this.language_Query;
	}

	public String getOrderNo(){
		return this.orderNo;
	}

	public String getOsVersion_Query(){
		return this.osVersion_Query;
	}

	public void setCounterID(String counterID){
		this.counterID = counterID;
	}

	public void setHeaders(Headers headers){
		this.headers = headers;
	}

	public void setIsToday(String isToday) {
		this.isToday = isToday;
	}

	public void setLanguage_Query(Integer language_Query){
		this.language_Query = language_Query;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public void setOsVersion_Query(String osVersion_Query){
		this.osVersion_Query = osVersion_Query;
	}

	public <T> void sendRequest(StocksOrderDetailsRequest request, Callback<T> callback) {
		
	}
}
