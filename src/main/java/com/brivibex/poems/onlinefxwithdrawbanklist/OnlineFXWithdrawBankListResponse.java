package com.brivibex.poems.onlinefxwithdrawbanklist;

import com.brivibex.json.BaseResponse;

import java.util.List;

/**
 * Response of the OnlineFXWithdrawBankList call: code and message (see BaseResponse) and the listed banks.
 */
public class OnlineFXWithdrawBankListResponse extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
