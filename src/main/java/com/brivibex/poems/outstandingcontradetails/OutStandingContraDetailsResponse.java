package com.brivibex.poems.outstandingcontradetails;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OutStandingContraDetails call: code and message (see BaseResponse).
 */
public class OutStandingContraDetailsResponse extends BaseResponse {
}
