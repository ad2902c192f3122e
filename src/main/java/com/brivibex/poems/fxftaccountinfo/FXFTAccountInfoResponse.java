package com.brivibex.poems.fxftaccountinfo;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXFTAccountInfo call: code and message (see BaseResponse), and its data.
 */
public class FXFTAccountInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
