/*
 * Describes one tradable counter from a trade info query. It holds identity and feed fields, price
 * display settings, the current ask and bid, whether a password or two-factor step is required,
 * and lists of ledger balances, order types and actions. Numeric settings are Double while prices
 * are String, so the two kinds need different handling by callers. The lists start empty, and the
 * getters hand out the live lists rather than copies.
 */
package com.brivibex.poems.fxinvesttradeinfo;

import java.util.ArrayList;
import java.util.List;

public class Data {
    /**
     * Spelled counterID here, unlike counterId in the watchlist Counter, so the bean property
     * names differ between the two classes.
     */
    private String counterID;
    private String symbol;
    private String name;
    private String pmpTopic;
    private String feedCode;
    /**
     * Boxed Doubles, so each may be null if never set. Unboxing a null one into double throws
     * NullPointerException.
     */
    private Double tickSize;
    private Double noOfDecimalsDisplay;
    private Double unitMultiplier;
    /**
     * The same two flags as FXInvestSubmitResponse, here as boxed Booleans that stay null until
     * set.
     */
    private Boolean twoFARequired;
    private Boolean passwordRequired;
    /**
     * Ask and bid are strings, unlike the Double settings above, so arithmetic combining them with
     * those settings needs parsing first.
     */
    private String askPrice;
    private String bidPrice;
    /**
     * Each list starts as an empty ArrayList, so a new Data can be looped over without a null
     * check. The setters swap in the given list reference, and passing null brings that check
     * back.
     */
    private List<LedgerBalance> ledgerBalances = new ArrayList<LedgerBalance>();
    private List<OrderType> orderTypes = new ArrayList<OrderType>();
    private List<Action> actions = new ArrayList<Action>();

    public List<Action> getActions() {
        return actions;
    }

    public String getAskPrice() {
        return askPrice;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getFeedCode() {
        return feedCode;
    }

    public List<LedgerBalance> getLedgerBalances() {
        return ledgerBalances;
    }

    public String getName() {
        return name;
    }

    public Double getNoOfDecimalsDisplay() {
        return noOfDecimalsDisplay;
    }

    public List<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public Boolean getPasswordRequired() {
        return passwordRequired;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public String getSymbol() {
        return symbol;
    }

    public Double getTickSize() {
        return tickSize;
    }

    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public Double getUnitMultiplier() {
        return unitMultiplier;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setFeedCode(String feedCode) {
        this.feedCode = feedCode;
    }

    public void setLedgerBalances(List<LedgerBalance> ledgerBalances) {
        this.ledgerBalances = ledgerBalances;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfDecimalsDisplay(Double noOfDecimalsDisplay) {
        this.noOfDecimalsDisplay = noOfDecimalsDisplay;
    }

    public void setOrderTypes(List<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setPasswordRequired(Boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTickSize(Double tickSize) {
        this.tickSize = tickSize;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }

    public void setUnitMultiplier(Double unitMultiplier) {
        this.unitMultiplier = unitMultiplier;
    }
}
