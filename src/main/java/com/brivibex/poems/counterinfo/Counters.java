/*
 * Plain record of one counter's descriptive fields, all stored as Strings and accessed through
 * getter and setter pairs with no logic. Because every value is text, callers parse any numeric
 * content themselves. Its getter for the identifier is getCounterID, while Data in the contractfx
 * package uses getCounterId, so code that moves values between the two classes must map the names
 * by hand.
 */
package com.brivibex.poems.counterinfo;

public class Counters{
    private String code;

    /**
     * The capital ID in the field name carries into the accessor names getCounterID and
     * setCounterID.
     */
    private String counterID;

    private String delayIndicator;

    private String exchange;

    /**
     * Stored independently of exchange; setting one leaves the other unchanged.
     */
    private String exchangeDisplay;

    /**
     * A separate String from exchange and exchangeDisplay, with no link among the three in this
     * class.
     */
    private String globalChartExchange;

    /**
     * Held as a String like every other field here, so it must be parsed before any numeric use.
     */
    private String index;

    private String market;

    private String name;

    private String pmpTopic;

    private String product;

    private String symbol;

    public String getCode() {
        return code;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExchangeDisplay() {
        return exchangeDisplay;
    }

    public String getGlobalChartExchange() {
        return globalChartExchange;
    }

    public String getIndex() {
        return index;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public String getProduct() {
        return product;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExchangeDisplay(String exchangeDisplay) {
        this.exchangeDisplay = exchangeDisplay;
    }

    public void setGlobalChartExchange(String globalChartExchange) {
        this.globalChartExchange = globalChartExchange;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
