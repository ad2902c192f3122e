/*
 * Extends BaseResponse with a single string field for an order detail URI, stored and returned as
 * given.
 */
package com.brivibex.poems.fxfttradesubmit;

import com.brivibex.json.BaseResponse;

public class FXFTTradeSubmitResponse extends BaseResponse {
	
	private String	orderDetailURI;

	public String getOrderDetailURI() {
		return orderDetailURI;
	}

	public void setOrderDetailURI(String orderDetailURI) {
		this.orderDetailURI = orderDetailURI;
	}
	

}
