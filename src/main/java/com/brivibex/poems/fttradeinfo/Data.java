/*
 * Holds one trade-info payload as a mutable bean. It keeps quotes and margins as strings, tick
 * size and display decimals as numbers, and flags for password and two-factor checks. It also
 * holds three lists of choices built from OrderType, Expiry and Action entries. Nothing is
 * computed or checked here, and each getter returns exactly what the matching setter last stored.
 */
package com.brivibex.poems.fttradeinfo;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * Prices and margins stay as strings, so any parsing or rounding is left to the code that
     * reads them.
     */
    private String askPrice;
    private String bidPrice;
    private String initialMargin;
    private String lastDone;
    private String maintenanceMargin;
    private String marginCurrency;
    private String preSettlementPrice;
    /**
     * Boxed types let each numeric or flag field be null when it was never set. Callers must
     * null-check before unboxing, because reading an unset Boolean into a boolean throws
     * NullPointerException.
     */
    private Double tickSize;
    private Boolean passwordRequired;
    private Boolean twoFARequired;
    private Integer defaultQuantity;
    private Integer noOfDecimalsDisplay;
    /**
     * The three lists start empty rather than null, so a fresh instance can be iterated without a
     * check. The setters can still replace them with null.
     */
    private List<OrderType> orderTypes = new ArrayList<OrderType>();
    private List<Expiry> expiry = new ArrayList<Expiry>();
    private List<Action> actions = new ArrayList<Action>();

    /**
     * Returns the live list, not a copy, so adding to it changes this object.
     */
    public List<Action> getActions() {
        return actions;
    }

    public String getAskPrice() {
        return askPrice;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public Integer getDefaultQuantity() {
        return defaultQuantity;
    }

    public List<Expiry> getExpiry() {
        return expiry;
    }

    public String getInitialMargin() {
        return initialMargin;
    }

    public String getLastDone() {
        return lastDone;
    }

    public String getMaintenanceMargin() {
        return maintenanceMargin;
    }

    public String getMarginCurrency() {
        return marginCurrency;
    }

    public Integer getNoOfDecimalsDisplay() {
        return noOfDecimalsDisplay;
    }

    public List<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public Boolean getPasswordRequired() {
        return passwordRequired;
    }

    public String getPreSettlementPrice() {
        return preSettlementPrice;
    }

    public Double getTickSize() {
        return tickSize;
    }

    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getActions.
     */
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setDefaultQuantity(Integer defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    public void setExpiry(List<Expiry> expiry) {
        this.expiry = expiry;
    }

    public void setInitialMargin(String initialMargin) {
        this.initialMargin = initialMargin;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public void setMaintenanceMargin(String maintenanceMargin) {
        this.maintenanceMargin = maintenanceMargin;
    }

    public void setMarginCurrency(String marginCurrency) {
        this.marginCurrency = marginCurrency;
    }

    public void setNoOfDecimalsDisplay(Integer noOfDecimalsDisplay) {
        this.noOfDecimalsDisplay = noOfDecimalsDisplay;
    }

    public void setOrderTypes(List<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setPasswordRequired(Boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setPreSettlementPrice(String preSettlementPrice) {
        this.preSettlementPrice = preSettlementPrice;
    }

    public void setTickSize(Double tickSize) {
        this.tickSize = tickSize;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }
}
