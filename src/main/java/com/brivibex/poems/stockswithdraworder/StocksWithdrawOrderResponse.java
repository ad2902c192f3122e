/*
 * Adds no members of its own; everything it holds comes from BaseResponse.
 */
package com.brivibex.poems.stockswithdraworder;

import com.brivibex.json.BaseResponse;

public class StocksWithdrawOrderResponse extends BaseResponse {

}
