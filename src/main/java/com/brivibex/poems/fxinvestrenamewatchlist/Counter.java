/*
 * Holds one quoted instrument in a watchlist as a mutable bean: identifiers, market and exchange
 * labels, a price snapshot, tradability, and a currency pair. Every field starts as null and
 * changes only through its setter. No method checks, converts or links one field to another, so
 * callers must treat any field as possibly absent. Instances sit in the counters list of this
 * package's Data class, which carries the watchlist id and name around them.
 */
package com.brivibex.poems.fxinvestrenamewatchlist;

public class Counter {
    /**
     * Boxed Integer rather than int, so an unset position reads back as null, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer index;
    private String counterId;
    private String name;
    private String product;
    private String market;
    private String symbol;
    /**
     * Bid, ask, high, low, close and open are kept as text exactly as set. Nothing here parses
     * them, so comparing them or doing arithmetic on them needs a conversion by the caller. A
     * value such as "1.2340" keeps its digits and trailing zero unchanged.
     */
    private String bid;
    private String ask;
    private String high;
    private String low;
    private String close;
    private String open;
    /**
     * Time is text as well, and no format is enforced here.
     */
    private String time;
    private String exchange;
    private String exchangeDisplay;
    /**
     * The Boolean wrapper gives three states: true, false, and null when never set. A check like
     * if (getIsTradable()) throws on null, while Boolean.TRUE.equals(getIsTradable()) treats null
     * as false.
     */
    private Boolean isTradable;
    /**
     * Stored independently of isTradable; nothing keeps the message consistent with the flag.
     */
    private String isTradableMessage;
    private String baseCurrency;
    private String quoteCurrency;
    private String code;
    private String feedCode;
    private String pmpTopic;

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
