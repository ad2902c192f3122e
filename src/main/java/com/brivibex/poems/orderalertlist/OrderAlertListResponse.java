package com.brivibex.poems.orderalertlist;

import com.brivibex.json.BaseResponse;

import java.util.List;

/**
 * Response of the OrderAlertList call: code and message (see BaseResponse) and the listed items.
 */
public class OrderAlertListResponse extends BaseResponse {

    private List<OrderAlert> orderAlerts;

    public List<OrderAlert> getOrderAlerts() {
        return orderAlerts;
    }
}
