/*
 * Holds one basket order as six strings set and read through accessors. No field is parsed or
 * validated, so amount and currency are stored as text and unset fields stay null. toString prints
 * all six.
 */
package com.brivibex.poems.utbasketget;

/**
 * One order in the unit-trust basket.
 */
public class BasketOrder {

    /**
     * Records which basket the order belongs to, so several orders can share one value.
     */
    private String basketID;
    private String fundCode;
    private String fundName;
    /**
     * Free text with no restriction on its values, so any check against known actions happens
     * outside this class.
     */
    private String action;
    /**
     * Stored as text, so a caller must parse it and handle null or non-numeric values before doing
     * arithmetic.
     */
    private String amount;
    private String currency;

    public String getBasketID() {
        return basketID;
    }

    public void setBasketID(String basketID) {
        this.basketID = basketID;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "BasketOrder{" + "basketID=" + basketID + ", " + "fundCode=" + fundCode + ", " + "fundName=" + fundName + ", " + "action=" + action + ", " + "amount=" + amount + ", " + "currency=" + currency + "}";
    }
}
