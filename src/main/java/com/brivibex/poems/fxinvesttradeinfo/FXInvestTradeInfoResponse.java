package com.brivibex.poems.fxinvesttradeinfo;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXInvestTradeInfo call: code and message (see BaseResponse), and its data.
 */
public class FXInvestTradeInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
