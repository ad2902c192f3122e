package com.brivibex.poems.orderdetailsfutdetails;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OrderDetailsFUTdetailsResponse call: code and message (see BaseResponse), and its data.
 */
public class OrderDetailsFUTdetailsResponseResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
