package com.brivibex.poems.topcounters;

import com.brivibex.json.BaseResponse;
import java.util.List;

/**
 * Response of the TopCounters call: code and message (see BaseResponse), and its markets.
 */
public class TopCountersResponse extends BaseResponse {
    private List<Market> markets;

    public List<Market> getMarkets() {
        return this.markets;
    }

    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }
}
