/*
 * Holds one position row: identifiers such as counterID and symbol, prices, quantities, total
 * cost, market value and unrealizedPL. Every value is kept as an unparsed string except the boxed
 * tradable flag. Rows live in a Currencie's list and are read and written only through plain
 * accessors, which do no checks or conversions.
 */
package com.brivibex.poems.stportfolioholdings;

/**
 * The simple name List matches java.util.List. Any class in this package that uses both must spell
 * the collection type out in full, as Currencie and the response do.
 */
public class List {

    /**
     * Prices, quantities and amounts are Strings here, so any arithmetic must first parse them and
     * deal with null or non-numeric text itself.
     */
    private String aveCostPrice;
    private String closingPrice;
    private String counterID;
    private String delayIndicator;
    private String exchange;
    private String market;
    private String mktValue;
    private String name;
    private String qty;
    private String suspendedQty;
    private String symbol;
    private String totalCost;
    /**
     * A boxed Boolean that stays null until set, so unboxing it in a condition would throw a
     * NullPointerException.
     */
    private Boolean tradable;
    private String tradedCurr;
    private String unrealizedPL;

    public String getAveCostPrice() {
        return aveCostPrice;
    }

    public String getClosingPrice() {
        return closingPrice;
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

    public String getMarket() {
        return market;
    }

    public String getMktValue() {
        return mktValue;
    }

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getSuspendedQty() {
        return suspendedQty;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTotalCost() {
        return totalCost;
    }

    /**
     * Returns the boxed value as it is, which may be null, so check before treating it as a
     * primitive boolean.
     */
    public Boolean getTradable() {
        return tradable;
    }

    public String getTradedCurr() {
        return tradedCurr;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setAveCostPrice(String aveCostPrice) {
        this.aveCostPrice = aveCostPrice;
    }

    public void setClosingPrice(String closingPrice) {
        this.closingPrice = closingPrice;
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

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMktValue(String mktValue) {
        this.mktValue = mktValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSuspendedQty(String suspendedQty) {
        this.suspendedQty = suspendedQty;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setTradable(Boolean tradable) {
        this.tradable = tradable;
    }

    public void setTradedCurr(String tradedCurr) {
        this.tradedCurr = tradedCurr;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }
}
