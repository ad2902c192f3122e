package com.brivibex.poems.stocksamendorder;

import com.brivibex.json.BaseResponse;

/**
 * Adds no fields or methods; everything it exposes comes from BaseResponse.
 */
public class StocksAmendOrderResponse extends BaseResponse {

}
