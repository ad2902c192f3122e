package com.brivibex.poems.onlinefxwithdrawbanklist;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineFXWithdrawBankList call: code and message (see BaseResponse).
 */
public class OnlineFXWithdrawBankListResponse extends BaseResponse {
}
