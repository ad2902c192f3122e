package com.brivibex.poems.onlinewithdrawalform;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineWithdrawalForm call: code and message (see BaseResponse).
 */
public class OnlineWithdrawalFormResponse extends BaseResponse {
}
