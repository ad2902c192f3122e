package com.brivibex.poems.fxinvestwatchlist;

import com.brivibex.json.BaseResponse;

/**
 * Response of the FXInvestWatchlist call: code and message (see BaseResponse), and its data.
 */
public class FXInvestWatchlistResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
