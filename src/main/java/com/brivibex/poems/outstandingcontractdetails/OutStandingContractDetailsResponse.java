package com.brivibex.poems.outstandingcontractdetails;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OutStandingContractDetails call: code and message (see BaseResponse).
 */
public class OutStandingContractDetailsResponse extends BaseResponse {
}
