package com.brivibex.poems.onlinewithdrawalinterestrates;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineWithdrawalInterestRates call: code and message (see BaseResponse).
 */
public class OnlineWithdrawalInterestRatesResponse extends BaseResponse {
}
