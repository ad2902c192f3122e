/*
 * Gathers the values of one order as strings, plus a nullable Integer language value and a Headers
 * object, all set and read through plain accessors. The Headers type is the one in this package,
 * which carries an auth token besides the fields of the trade validate variant, so objects of the
 * other packages' Headers classes cannot be assigned here.
 */
package com.brivibex.poems.fxfttradesubmit;

import retrofit2.Callback;

public class FXFTTradeSubmitRequest {
	
	/**
	 * Prices, quantity and expiry are all kept as text with no format or range check, so a value
	 * such as a negative quantity or an empty price passes through unchanged.
	 */
	private String				orderNo;
	
	private String				action;
	
	private String				exchange;
	
	private String				ocoPrice;
	
	private String				orderType;
	
	private String				ocoType;
	
	private String				price;
	
	private String				product;
	
	private String				qty;
	
	private String				expiry;
	
	/**
	 * Integer wrapper, so leaving it unset gives null rather than 0.
	 */
	private Integer				language_Query;
	
	private String				stopLimitPrice;
	
	private String				symbol;
	
	/**
	 * Resolves to fxfttradesubmit.Headers because no import names another Headers class.
	 */
	private Headers				headers;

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

	public String getProduct() {
		return product;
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

	public <T> void sendRequest(FXFTTradeSubmitRequest request, Callback<T> callback) {
	}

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

	public void setProduct(String product) {
		this.product = product;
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
