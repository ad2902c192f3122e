/*
 * Response that adds instrument and account values to BaseResponse: quote strings such as ask, bid
 * and lastDone, three lists of nested objects (Action, BidSize, OrderType) and two Boolean flags.
 * Each list starts as an empty ArrayList, so a fresh instance returns an empty list from
 * getActions, getBidSize and getOrderTypes rather than null. Passing null to a setter removes that
 * guarantee. The getters return the stored list itself, so adding to a returned list changes this
 * response.
 */
package com.brivibex.poems.cfdtradeinfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CFDTradeInfoResponse extends BaseResponse {
    /**
     * Initialised here so a caller can iterate it without a null check when no value has been set.
     */
    private List<Action> actions = new ArrayList<>();

    /**
     * The numeric-looking values from ask through requireMargin are strings, so callers must parse
     * them. decimalPosition is text too and must be converted before it can be used as a count.
     */
    private String ask;

    private String availCash;

    private String bid;

    private List<BidSize> bidSize = new ArrayList<>();

    private String companyCode;

    private String companyName;

    private String counterID;

    private String creditLimit;

    private String currency;

    private String decimalPosition;

    private String exchange;

    private String lastDone;

    private String lotSize;

    private String market;

    private String multiplier;

    private List<OrderType> orderTypes = new ArrayList<>();

    /**
     * A Boolean wrapper has three states: true, false, and null when never set. Using it directly
     * in an if statement unboxes it and throws NullPointerException when it is null.
     */
    private Boolean passwordRequire;

    private String requireMargin;

    /**
     * The same three-state rule as passwordRequire applies here.
     */
    private Boolean twoFARequire;

    public List<Action> getActions() {
        return actions;
    }

    public String getAsk() {
        return ask;
    }

    public String getAvailCash() {
        return availCash;
    }

    public String getBid() {
        return bid;
    }

    public List<BidSize> getBidSize() {
        return bidSize;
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

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDecimalPosition() {
        return decimalPosition;
    }

    public String getExchange() {
        return exchange;
    }

    public String getLastDone() {
        return lastDone;
    }

    public String getLotSize() {
        return lotSize;
    }

    public String getMarket() {
        return market;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public List<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public String getRequireMargin() {
        return requireMargin;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    /**
     * Stores the given list by reference without copying, so later edits by the caller show up
     * here, and null replaces the empty default.
     */
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAvailCash(String availCash) {
        this.availCash = availCash;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * The same reference-not-copy rule as setActions applies.
     */
    public void setBidSize(List<BidSize> bidSize) {
        this.bidSize = bidSize;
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

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDecimalPosition(String decimalPosition) {
        this.decimalPosition = decimalPosition;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public void setOrderTypes(List<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setRequireMargin(String requireMargin) {
        this.requireMargin = requireMargin;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }


}
