/*
 * Describes one watchlist entry as a flat bean of quote, market and tradability fields, filled and
 * read through getters and setters that do no computation. Every price (ask, bid, open, high, low,
 * close) is a String, so comparing or sorting them needs parsing outside this class. The index and
 * isTradable fields use boxed types and stay null until set. Counters are stored in the counters
 * list of the watchlist Data class.
 */
package com.brivibex.poems.fxinvestwatchlist;

public class Counter {

    /**
     * Ask and bid are separate strings; nothing here checks that ask is at or above bid.
     */
    private String ask;
    private String baseCurrency;
    private String bid;
    private String close;
    private String code;
    /**
     * counterID, code, symbol and feedCode are four independent identifiers with no link between
     * them enforced in this class.
     */
    private String counterID;
    private String exchange;
    private String exchangeDisplay;
    private String feedCode;
    /**
     * High and low are not checked against open or close, so an inconsistent set is stored as
     * given.
     */
    private String high;
    /**
     * Boxed Integer, null until set; it is not checked against the counter's position in the Data
     * list.
     */
    private Integer index;
    /**
     * Boxed Boolean, so if (c.getIsTradable()) throws NullPointerException while the value is
     * unset; Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean isTradable;
    /**
     * Set separately from isTradable; neither setter updates the other, so the message can stay
     * stale after the flag changes.
     */
    private String isTradableMessage;
    private String low;
    private String market;
    private String name;
    private String open;
    private String pmpTopic;
    private String product;
    /**
     * Base and quote currency are plain strings with no case or length rule.
     */
    private String quoteCurrency;
    private String symbol;
    /**
     * Kept as text, with no parsing or time-zone handling here.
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

    public String getCounterID() {
        return counterID;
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

    public void setCounterID(String counterID) {
        this.counterID = counterID;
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
