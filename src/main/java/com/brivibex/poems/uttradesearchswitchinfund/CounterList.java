/*
 * Holds one fund search result as a mutable bean with thirteen private fields, each with a getter
 * that returns it unchanged and a setter that overwrites it. No field is checked, defaulted or
 * derived from another. Every value starts as null and keeps whatever the last setter call stored.
 * Instances are collected in the counterList of UTTradeSearchSwitchInFundResponse.
 */
package com.brivibex.poems.uttradesearchswitchinfund;

public class CounterList {

    private String code;
    /**
     * Shares its name with the counterID fields of the trade-submit and sales-charge requests, but
     * nothing links them, so a caller that needs the value there must copy it across.
     */
    private String counterID;
    /**
     * Typed as Object rather than String, so it can hold any reference, such as a Boolean, a
     * number or a map. Readers of getDelayIndicator must check the runtime type before casting, or
     * a ClassCastException follows.
     */
    private Object delayIndicator;
    private String exchange;
    private String exchangeDisplay;
    private String globalChartExchange;
    private String index;
    private String market;
    private String name;
    /**
     * Like delayIndicator, this is an untyped Object, so setPmpTopic enforces no shape and each
     * reader decides how to interpret it.
     */
    private Object pmpTopic;
    private String product;
    private String productIcon;
    private String symbol;

    public String getCode() {
        return code;
    }

    public String getCounterID() {
        return counterID;
    }

    public Object getDelayIndicator() {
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

    public Object getPmpTopic() {
        return pmpTopic;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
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

    public void setDelayIndicator(Object delayIndicator) {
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

    public void setPmpTopic(Object pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
