package com.brivibex.poems.fxfttradevalidate;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXFTTradeValidate call: code and message (see BaseResponse), and its data: the auth token of the validated trade.
 */
public class FXFTTradeValidateResponse extends BaseResponse {
    private String data;

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
