package com.brivibex.poems.onlinegetwithdrawaltypes;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineGetWithdrawalTypes call: code and message (see BaseResponse).
 */
public class OnlineGetWithdrawalTypesResponse extends BaseResponse {
}
