package com.brivibex.poems.stockanalyticsdisclaimer;

import com.brivibex.json.BaseResponse;

/**
 * Response of the StockAnalyticsDisclaimer call: code and message (see BaseResponse).
 */
public class StockAnalyticsDisclaimerResponse extends BaseResponse {
}
