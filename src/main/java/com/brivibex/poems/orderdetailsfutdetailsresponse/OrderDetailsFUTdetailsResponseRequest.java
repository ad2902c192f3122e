/*
 * Pairs a Headers object from this same package with an order number as one object built on
 * BaseResponse. Both fields start null and are filled only through their setters.
 */
package com.brivibex.poems.orderdetailsfutdetailsresponse;

import com.brivibex.json.BaseResponse;

import retrofit2.Callback;

public class OrderDetailsFUTdetailsResponseRequest extends BaseResponse {

    /**
     * This is the Headers class of this package, not the withdraw-package class with the same
     * name.
     */
    private Headers headers;
    /**
     * Order number
     * 
     */
    private String orderNo;

    public Headers getHeaders() {
        return headers;
    }

    /**
     * Order number
     * 
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * Order number
     * 
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public <T> void sendRequest(OrderDetailsFUTdetailsResponseRequest orderDetailsFUTdetailsResponseRequest, Callback<T> callback){

    }
}
