package com.brivibex.poems.marketindices;

import com.brivibex.json.BaseResponse;

/**
 * MarketIndices API response holder
 * 
 */
public class MarketIndicesResponse extends BaseResponse {

}
