/*
 * Carries the inputs for amending an order: a Headers bundle from this package, the counter ID,
 * the order number, the new quantity and price, an OCO price, the OS version and a language value.
 * All fields are plain stored values with no validation or conversion.
 */
package com.brivibex.poems.fxamendorder;

import retrofit2.Callback;

public class FxAmendOrderRequest {

	private Headers headers;
	private String counterID;
    private Integer language;
    /**
     * The quantity and both prices are strings, so any numeric format passes through untouched and
     * must be checked by the caller.
     */
    private String amendQty;
    private String ocoPrice;
    private String orderNo;
    private String osVersion;
    private String price;

    public String getAmendQty() {
		return amendQty;
	}

	public String getCounterID() {
		return counterID;
	}

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage() {
		return language;
	}

	public String getOcoPrice() {
		return ocoPrice;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getPrice() {
		return price;
	}

	public void setAmendQty(String amendQty) {
		this.amendQty = amendQty;
	}
	
	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setOcoPrice(String ocoPrice) {
		this.ocoPrice = ocoPrice;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

    public void setPrice(String price) {
		this.price = price;
	}

	public <T> void sendRequest(FxAmendOrderRequest request, Callback<T> callback){

    }

}
