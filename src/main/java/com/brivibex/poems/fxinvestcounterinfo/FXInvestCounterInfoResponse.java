package com.brivibex.poems.fxinvestcounterinfo;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXInvestCounterInfo call: code and message (see BaseResponse).
 */
public class FXInvestCounterInfoResponse extends BaseResponse {
}
