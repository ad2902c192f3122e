package com.brivibex.poems.onlinefxwithdrawaltermsandconditions;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineFXWithdrawalTermsandConditions call: code and message (see BaseResponse); data is the terms text.
 */
public class OnlineFXWithdrawalTermsandConditionsResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
