package com.brivibex.poems.fxequitybalance;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXEquityBalance call: code and message (see BaseResponse), and its data.
 */
public class FXEquityBalanceResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
