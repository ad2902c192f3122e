/*
 * Describes one entry in a Holding's list. It has identifiers such as counterID, fundCode,
 * isinCode, symbol and name, where the entry trades through exchange and market, and values such
 * as units, cost, costPrice, marketValue, indicativeNAV, changePct and unrealizedPL. Every value
 * is a String except tradable, which is a boxed Boolean. Fields start null and change only through
 * setters.
 */
package com.brivibex.poems.utportfolioholdings;

/**
 * Because this class is named List, any file in this package that also needs java.util.List must
 * spell that name out in full, as Holding and UTPortfolioHoldingsResponse do.
 */
public class List {

    private String changePct;

    private String cost;

    private String costPrice;

    private String counterID;

    private String currency;

    private String delayIndicator;

    private String exchange;

    private String fundCode;

    private String fundSource;

    private String indicativeNAV;

    private String isinCode;

    private String market;

    private String marketValue;

    private String name;

    private String symbol;

    /**
     * tradable is a boxed Boolean, so it is null until set. Unboxing it in a condition while it is
     * null throws NullPointerException, so treating null as false needs an explicit check such as
     * Boolean.TRUE.equals(getTradable()).
     */
    private Boolean tradable;

    /**
     * units, cost and costPrice are separate strings and nothing here works one out from the
     * others. If units is "10" and costPrice is "2.50", cost is whatever was set, not necessarily
     * "25.00".
     */
    private String units;

    private String unrealizedPL;

    public String getChangePct() {
        return changePct;
    }

    public String getCost() {
        return cost;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundSource() {
        return fundSource;
    }

    public String getIndicativeNAV() {
        return indicativeNAV;
    }

    public String getIsinCode() {
        return isinCode;
    }

    public String getMarket() {
        return market;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public Boolean getTradable() {
        return tradable;
    }

    public String getUnits() {
        return units;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setChangePct(String changePct) {
        this.changePct = changePct;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public void setIndicativeNAV(String indicativeNAV) {
        this.indicativeNAV = indicativeNAV;
    }

    public void setIsinCode(String isinCode) {
        this.isinCode = isinCode;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTradable(Boolean tradable) {
        this.tradable = tradable;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }
}
