package com.brivibex.poems.ftportfolioaccountdetail;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FTPortfolioAccountDetail call: code and message (see BaseResponse), and its data.
 */
public class FTPortfolioAccountDetailResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
