/*
 * Response model for one counter's trade details. It extends BaseResponse with identifiers, market
 * and exchange strings, lot sizes, the last done price, lower and upper limits, password and
 * two-factor flags, and four lists of Action, BidSize, PaymentMode and SettlementCurrency entries.
 * The constructor gives the four lists empty instances, while every scalar field starts as null.
 * Setters replace values and lists by reference, and getters return them as stored.
 */
package com.brivibex.poems.stockstradeinfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StocksTradeInfoResponse extends BaseResponse {

    /**
     * The four list fields are the only fields given values on construction. A later setter call
     * with null removes that guarantee, so callers that iterate should not assume the lists are
     * non-null.
     */
    private List<Action> actions;
    private List<BidSize> bidSizes;
    /**
     * Buy, sell and general lot sizes are independent boxed Integers: nothing here ties one to
     * another, and each is null until set.
     */
    private Integer buyLotSize;
    private String companyCode;
    private String companyName;
    private String counterID;
    private String currency;
    private String delayedIndicator;
    private String exchange;
    private String expireDate;
    /**
     * Prices are boxed Doubles, so unboxing an unset lastDone, lowerLimit or upperLimit to double
     * throws NullPointerException, and nothing in this class relates lastDone to the two limits.
     */
    private Double lastDone;
    private Integer lotSize;
    private Double lowerLimit;
    private String market;
    /**
     * These flags have three states (true, false, and null when unset), so if
     * (getPasswordRequire()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(getPasswordRequire()) treats null as false.
     */
    private Boolean passwordRequire;
    private List<PaymentMode> paymentMode;
    private String securitySubType;
    private String securityType;
    private Integer sellLotSize;
    private List<SettlementCurrency> settlementCurrency;
    /**
     * stockCode is typed Object, so its runtime type is whatever the setter received, and callers
     * must check or cast it before use.
     */
    private Object stockCode;
    private String symbol;
    private Boolean twoFARequire;
    private Double upperLimit;

    /**
     * Returns the stored list rather than a copy, so adding to it changes this response.
     */
    public List<Action> getActions() {
        return actions;
    }

    /**
     * Creates the four lists up front, so their getters return empty lists rather than null on a
     * fresh instance.
     */
    public StocksTradeInfoResponse() {
        actions = new ArrayList<Action>();
        paymentMode = new ArrayList<PaymentMode>();
        bidSizes = new ArrayList<BidSize>();
        settlementCurrency = new ArrayList<SettlementCurrency>();
    }

    public List<BidSize> getBidSizes() {
        return bidSizes;
    }

    public Integer getBuyLotSize() {
        return buyLotSize;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDelayedIndicator() {
        return delayedIndicator;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Double getLastDone() {
        return lastDone;
    }

    public Integer getLotSize() {
        return lotSize;
    }

    public Double getLowerLimit() {
        return lowerLimit;
    }

    public String getMarket() {
        return market;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public List<PaymentMode> getPaymentMode() {
        return paymentMode;
    }

    public String getSecuritySubType() {
        return securitySubType;
    }

    public String getSecurityType() {
        return securityType;
    }

    public Integer getSellLotSize() {
        return sellLotSize;
    }

    public List<SettlementCurrency> getSettlementCurrency() {
        return settlementCurrency;
    }

    public Object getStockCode() {
        return stockCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public Double getUpperLimit() {
        return upperLimit;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getActions.
     */
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setBidSizes(List<BidSize> bidSizes) {
        this.bidSizes = bidSizes;
    }

    public void setBuyLotSize(Integer buyLotSize) {
        this.buyLotSize = buyLotSize;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDelayedIndicator(String delayedIndicator) {
        this.delayedIndicator = delayedIndicator;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setLastDone(Double lastDone) {
        this.lastDone = lastDone;
    }

    public void setLotSize(Integer lotSize) {
        this.lotSize = lotSize;
    }

    public void setLowerLimit(Double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setPaymentMode(List<PaymentMode> paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setSecuritySubType(String securitySubType) {
        this.securitySubType = securitySubType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public void setSellLotSize(Integer sellLotSize) {
        this.sellLotSize = sellLotSize;
    }

    public void setSettlementCurrency(List<SettlementCurrency> settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public void setStockCode(Object stockCode) {
        this.stockCode = stockCode;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

    public void setUpperLimit(Double upperLimit) {
        this.upperLimit = upperLimit;
    }

}
