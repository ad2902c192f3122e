package com.brivibex.poems.fxtradeinfo;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXTradeInfo call: code and message (see BaseResponse), and its data.
 */
public class FXTradeInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
