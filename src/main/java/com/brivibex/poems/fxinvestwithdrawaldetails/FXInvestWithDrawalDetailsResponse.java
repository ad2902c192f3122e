package com.brivibex.poems.fxinvestwithdrawaldetails;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXInvestWithDrawalDetails call: code and message (see BaseResponse), and its data.
 */
public class FXInvestWithDrawalDetailsResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
