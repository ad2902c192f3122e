/*
 * Holds one search result entry as fourteen String properties, each with a plain getter and setter
 * pair, and SearchGetSearchListResponse keeps a list of these entries. Every field starts as null
 * and stays null until its setter runs. Setters store the argument as given, with no trimming,
 * validation or copying, so null or empty text is kept and read back unchanged.
 */
package com.brivibex.poems.searchgetsearchlist;

/**
 * The class overrides neither equals nor hashCode, so two entries holding the same values still
 * count as different in sets, map keys or contains checks.
 */
public class CounterList {

    /**
     * All fields are String, including names such as index or product, so any caller that needs a
     * number must parse the text and handle null first.
     */
    private String code;
    private String counterID;
    private String delayIndicator;
    private String exchange;
    private String exchangeDisplay;
    private String globalChartExchange;
    private String index;
    private String market;
    private String name;
    private String pmpTopic;
    private String product;
    private String productIcon;
    private String symbol;
    private String symbolDisplay;

    /**
     * Each getter returns the stored reference directly, or null if the matching setter was never
     * called.
     */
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

    public String getProductIcon() {
        return productIcon;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolDisplay() {
        return symbolDisplay;
    }

    /**
     * Each setter overwrites the previous value with no check, so a later call with null clears
     * the field.
     */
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

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolDisplay(String symbolDisplay) {
        this.symbolDisplay = symbolDisplay;
    }

}
