package com.brivibex.poems.onlinefxwithdrawaltermsandconditions;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineFXWithdrawalTermsandConditions call: code and message (see BaseResponse).
 */
public class OnlineFXWithdrawalTermsandConditionsResponse extends BaseResponse {
}
