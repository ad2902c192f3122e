package com.brivibex.poems.fxinvestdetails;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FxInvestDetails call: code and message (see BaseResponse), and its data.
 */
public class FxInvestDetailsResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
