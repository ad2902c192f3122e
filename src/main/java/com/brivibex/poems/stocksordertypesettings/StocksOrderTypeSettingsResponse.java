package com.brivibex.poems.stocksordertypesettings;

import com.brivibex.json.BaseResponse;
import java.util.List;

/**
 * Response of the StocksOrderTypeSettings call: code and message (see BaseResponse), and its markets.
 */
public class StocksOrderTypeSettingsResponse extends BaseResponse {
    private List<Market> markets;

    public List<Market> getMarkets() {
        return this.markets;
    }

    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }
}
