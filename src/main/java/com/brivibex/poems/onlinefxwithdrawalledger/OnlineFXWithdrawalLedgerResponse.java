package com.brivibex.poems.onlinefxwithdrawalledger;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineFXWithdrawalLedger call: code and message (see BaseResponse), and its data.
 */
public class OnlineFXWithdrawalLedgerResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
