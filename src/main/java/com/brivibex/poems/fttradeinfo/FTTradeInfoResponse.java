package com.brivibex.poems.fttradeinfo;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FTTradeInfo call: code and message (see BaseResponse), and its data.
 */
public class FTTradeInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
