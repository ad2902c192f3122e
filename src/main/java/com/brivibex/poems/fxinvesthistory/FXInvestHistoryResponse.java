package com.brivibex.poems.fxinvesthistory;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXInvestHistory call: code and message (see BaseResponse), and its data.
 */
public class FXInvestHistoryResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
