package com.brivibex.poems.touchidtermscondiction;

import com.brivibex.json.BaseResponse;

/**
 * Response of the TouchIDTermsCondiction call: code and message (see BaseResponse).
 */
public class TouchIDTermsCondictionResponse extends BaseResponse {
}
