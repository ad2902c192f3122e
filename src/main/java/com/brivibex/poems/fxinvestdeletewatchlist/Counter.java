/*
 * Holds one entry of the counters list kept by this package's Data, as a mutable bean with a
 * getter and a setter per field and no logic between them. Nothing here computes from the values,
 * so quote and listing details stay exactly as they were stored until a caller reads them.
 */
package com.brivibex.poems.fxinvestdeletewatchlist;

public class Counter {
    /**
     * Ask, bid, open, high, low and close are all Strings rather than a numeric type, so the
     * setters accept any text, including null or an empty string, and any arithmetic needs a parse
     * step by the caller that also handles those cases.
     */
    private String ask;

    private String baseCurrency;

    private String bid;

    private String close;

    private String code;

    private String counterId;

    private String exchange;

    private String exchangeDisplay;

    private String feedCode;

    private String high;

    /**
     * Integer, not int, so index is null until set, and auto-unboxing it into an int while null
     * throws NullPointerException.
     */
    private Integer index;

    /**
     * Boolean wrapper: null, true and false are three distinct states, and a check such as if
     * (counter.getIsTradable()) throws NullPointerException while unset, whereas
     * Boolean.TRUE.equals(counter.getIsTradable()) treats null as false.
     */
    private Boolean isTradable;

    /**
     * Stored independently of isTradable; no setter here keeps the flag and its message consistent
     * with each other.
     */
    private String isTradableMessage;

    private String low;

    private String market;

    private String name;

    private String open;

    private String pmpTopic;

    private String product;

    private String quoteCurrency;

    private String symbol;

    /**
     * Raw text with no parsing or format check.
     */
    private String time;

    public String getAsk() {
        return ask;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public String getBid() {
        return bid;
    }

    public String getClose() {
        return close;
    }

    public String getCode() {
        return code;
    }

    public String getCounterId() {
        return counterId;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExchangeDisplay() {
        return exchangeDisplay;
    }

    public String getFeedCode() {
        return feedCode;
    }

    public String getHigh() {
        return high;
    }

    public Integer getIndex() {
        return index;
    }

    public Boolean getIsTradable() {
        return isTradable;
    }

    public String getIsTradableMessage() {
        return isTradableMessage;
    }

    public String getLow() {
        return low;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getOpen() {
        return open;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public String getProduct() {
        return product;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTime() {
        return time;
    }

    /**
     * Each setter overwrites only its own field with no checks, so for example setBid("1.2")
     * leaves ask, close and every other field unchanged.
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExchangeDisplay(String exchangeDisplay) {
        this.exchangeDisplay = exchangeDisplay;
    }

    public void setFeedCode(String feedCode) {
        this.feedCode = feedCode;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setIsTradable(Boolean isTradable) {
        this.isTradable = isTradable;
    }

    public void setIsTradableMessage(String isTradableMessage) {
        this.isTradableMessage = isTradableMessage;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
