/*
 * Market-depth result: a list of MarketDepth rows plus a pmpTopic string, on top of the
 * BaseResponse fields.
 */
package com.brivibex.poems.stocksmarketdepth;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StocksMarketDepthResponse extends BaseResponse {

    /**
     * Starts as an empty list, so getMarketDepth returns an empty list rather than null until
     * setMarketDepth replaces it; passing null to setMarketDepth removes that guarantee.
     */
    private List<MarketDepth> marketDepth = new ArrayList<>();

    private String pmpTopic;

    public List<MarketDepth> getMarketDepth() {
        return this.marketDepth;
    }

    public String getPmpTopic() {
        return this.pmpTopic;
    }

    public void setMarketDepth(List<MarketDepth> marketDepth) {
        this.marketDepth = marketDepth;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }
}
