package com.brivibex.poems.contractfx;

import com.brivibex.json.BaseResponse;

/**
 * Response of the ContractFX call: code and message (see BaseResponse), and its data.
 */
public class ContractFXResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
