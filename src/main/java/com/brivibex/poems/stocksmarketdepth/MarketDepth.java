/*
 * One row of market depth: a buy value and buy volume paired with a sell value and sell volume,
 * all stored as strings so no number parsing happens here.
 */
package com.brivibex.poems.stocksmarketdepth;

public class MarketDepth {

    private String buy;

    private String buyVol;

    private String sell;

    private String sellVol;

    /**
     * The no-argument constructor leaves all four fields null until the setters run.
     */
    public MarketDepth() {
    }

    public String getBuy() {
        return this.buy;
    }

    public String getBuyVol() {
        return this.buyVol;
    }

    public String getSell() {
        return this.sell;
    }

    public String getSellVol() {
        return this.sellVol;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setBuyVol(String buyVol) {
        this.buyVol = buyVol;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public void setSellVol(String sellVol) {
        this.sellVol = sellVol;
    }
}
