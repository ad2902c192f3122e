package com.brivibex.poems.onlinewithdrawalform;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineWithdrawalForm call: code and message (see BaseResponse); data is the auth token the confirm
 * step sends back.
 */
public class OnlineWithdrawalFormResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
