/*
 * Mirrors the trade submit request field for field except that it has no product value, holding
 * order values as strings, a nullable Integer language value and a Headers object. Its Headers
 * type is the one in the fxfttradevalidate package, which has no auth token, so a submit request's
 * headers cannot be passed to it directly.
 */
package com.brivibex.poems.fxfttradevalidate;

import retrofit2.Callback;

public class FXFTTradeValidateRequest {
	
	private String	orderNo;
	
	private String	action;
	
	private String	exchange;
	
	private String	ocoPrice;
	
	private String	orderType;
	
	private String	ocoType;
	
	/**
	 * Price, qty and the other order values stay unparsed strings; nothing here rejects empty or
	 * malformed text.
	 */
	private String	price;
	
	/**
	 * Integer wrapper, so null when unset rather than 0.
	 */
	private Integer	language_Query;
	
	private String	stopLimitPrice;
	
	private String	symbol;
	
	/**
	 * Resolves to fxfttradevalidate.Headers since the class has no import naming another Headers.
	 */
	private Headers	headers;
	
	private String	qty;
	
	private String	expiry;

	public String getAction() {
		return action;
	}

	public String getExchange() {
		return exchange;
	}

	public String getExpiry() {
		return expiry;
	}

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage_Query() {
		return language_Query;
	}

	public String getOcoPrice() {
		return ocoPrice;
	}

	public String getOcoType() {
		return ocoType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getPrice() {
		return price;
	}

	public String getQty() {
		return qty;
	}

	public String getStopLimitPrice() {
		return stopLimitPrice;
	}

	public String getSymbol() {
		return symbol;
	}

	public <T> void sendRequest(FXFTTradeValidateRequest request, Callback<T> callback) {}

	public void setAction(String action) {
		this.action = action;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public void setExpiry(String expiry) {
		this.expiry = expiry;
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	public void setLanguage_Query(Integer language_Query) {
		this.language_Query = language_Query;
	}

	public void setOcoPrice(String ocoPrice) {
		this.ocoPrice = ocoPrice;
	}

	public void setOcoType(String ocoType) {
		this.ocoType = ocoType;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	public void setStopLimitPrice(String stopLimitPrice) {
		this.stopLimitPrice = stopLimitPrice;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
}
