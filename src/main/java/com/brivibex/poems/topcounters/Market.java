package com.brivibex.poems.topcounters;

/**
 * Plain holder for one exchange and market pair. Every field starts as null and is stored exactly
 * as set, with no check for empty or duplicate values.
 */
public class Market
{

    private String exchange;
    private String exchangeDisplay;
    private String market;

    /**
     * 
     * @return
     *     The exchange
     */
    public String getExchange() {
        return exchange;
    }

    /**
     * 
     * @return
     *     The exchangeDisplay
     */
    public String getExchangeDisplay() {
        return exchangeDisplay;
    }

    /**
     * 
     * @return
     *     The market
     */
    public String getMarket() {
        return market;
    }

    /**
     * 
     * @param exchange
     *     The exchange
     */
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * 
     * @param exchangeDisplay
     *     The exchangeDisplay
     */
    public void setExchangeDisplay(String exchangeDisplay) {
        this.exchangeDisplay = exchangeDisplay;
    }

    /**
     * 
     * @param market
     *     The market
     */
    public void setMarket(String market) {
        this.market = market;
    }

}
