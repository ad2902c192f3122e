package com.brivibex.poems.contractft;

import com.brivibex.json.BaseResponse;

/**
 * Response of the ContractFT call: code and message (see BaseResponse), and its data.
 */
public class ContractFTResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
