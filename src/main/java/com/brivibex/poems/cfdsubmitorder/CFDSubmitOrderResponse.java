/*
 * Response for order submission that adds a single orderDetailURI string to whatever BaseResponse
 * holds.
 */
package com.brivibex.poems.cfdsubmitorder;

import com.brivibex.json.BaseResponse;

public class CFDSubmitOrderResponse extends BaseResponse {

    private String orderDetailURI;

    public String getOrderDetailURI() {
        return orderDetailURI;
    }

    public void setOrderDetailURI(String orderDetailURI) {
        this.orderDetailURI = orderDetailURI;
    }
}
