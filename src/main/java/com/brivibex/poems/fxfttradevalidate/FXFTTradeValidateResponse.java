package com.brivibex.poems.fxfttradevalidate;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXFTTradeValidate call: code and message (see BaseResponse).
 */
public class FXFTTradeValidateResponse extends BaseResponse {
}
