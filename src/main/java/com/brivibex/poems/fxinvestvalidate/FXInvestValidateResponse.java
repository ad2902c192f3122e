package com.brivibex.poems.fxinvestvalidate;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXInvestValidate call: code and message (see BaseResponse).
 */
public class FXInvestValidateResponse extends BaseResponse {
}
