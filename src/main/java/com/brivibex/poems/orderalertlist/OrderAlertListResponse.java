package com.brivibex.poems.orderalertlist;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OrderAlertList call: code and message (see BaseResponse).
 */
public class OrderAlertListResponse extends BaseResponse {
}
