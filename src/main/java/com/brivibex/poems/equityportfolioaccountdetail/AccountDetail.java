/*
 * Holds one account's balance and settlement figures, with a getter and setter for each field and
 * no other logic. Every figure is kept as a String exactly as set, including the amounts, the
 * ratio and the currency. Nothing here parses, rounds or checks that the figures agree with each
 * other. Instances are collected in the list that EquityPortfolioAccountDetailResponse carries.
 */
package com.brivibex.poems.equityportfolioaccountdetail;

public class AccountDetail {

    /**
     * Each field starts as null and stays null until its setter is called, so any reader must
     * handle a missing value for every one of them.
     */
    private String allItemsOutstanding;
    private String availableBalance;
    private String balanceAsYesterday;
    private String cashCall;
    private String collateralValue;
    private String creditLimit;
    /**
     * The currency is kept apart from the amounts, and the amount strings carry no unit of their
     * own here. They only make sense when read together with this field.
     */
    private String currency;
    private String fundReceivedToday;
    private String itemsDueForSettlement;
    private String marginCall;
    /**
     * The ratio is text like the amounts, so comparing it against a threshold means the caller
     * must parse it first and handle a null or non-numeric value there.
     */
    private String marginRatio;
    private String netAmount;
    private String openingBalanceToday;
    /**
     * The three purchase fields are independent slots; no ordering or total is enforced between
     * them.
     */
    private String purchaseA;
    private String purchaseB;
    private String purchaseC;
    private String totalAssetValue;

    public String getAllItemsOutstanding() {
        return allItemsOutstanding;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalanceAsYesterday() {
        return balanceAsYesterday;
    }

    public String getCashCall() {
        return cashCall;
    }

    public String getCollateralValue() {
        return collateralValue;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFundReceivedToday() {
        return fundReceivedToday;
    }

    public String getItemsDueForSettlement() {
        return itemsDueForSettlement;
    }

    public String getMarginCall() {
        return marginCall;
    }

    public String getMarginRatio() {
        return marginRatio;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public String getOpeningBalanceToday() {
        return openingBalanceToday;
    }

    public String getPurchaseA() {
        return purchaseA;
    }

    public String getPurchaseB() {
        return purchaseB;
    }

    public String getPurchaseC() {
        return purchaseC;
    }

    public String getTotalAssetValue() {
        return totalAssetValue;
    }

    /**
     * Each setter stores the given value unchanged, including null or an empty string, and keeps
     * no history, so a later call simply replaces the earlier value.
     */
    public void setAllItemsOutstanding(String allItemsOutstanding) {
        this.allItemsOutstanding = allItemsOutstanding;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalanceAsYesterday(String balanceAsYesterday) {
        this.balanceAsYesterday = balanceAsYesterday;
    }

    public void setCashCall(String cashCall) {
        this.cashCall = cashCall;
    }

    public void setCollateralValue(String collateralValue) {
        this.collateralValue = collateralValue;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFundReceivedToday(String fundReceivedToday) {
        this.fundReceivedToday = fundReceivedToday;
    }

    public void setItemsDueForSettlement(String itemsDueForSettlement) {
        this.itemsDueForSettlement = itemsDueForSettlement;
    }

    public void setMarginCall(String marginCall) {
        this.marginCall = marginCall;
    }

    public void setMarginRatio(String marginRatio) {
        this.marginRatio = marginRatio;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setOpeningBalanceToday(String openingBalanceToday) {
        this.openingBalanceToday = openingBalanceToday;
    }

    public void setPurchaseA(String purchaseA) {
        this.purchaseA = purchaseA;
    }

    public void setPurchaseB(String purchaseB) {
        this.purchaseB = purchaseB;
    }

    public void setPurchaseC(String purchaseC) {
        this.purchaseC = purchaseC;
    }

    public void setTotalAssetValue(String totalAssetValue) {
        this.totalAssetValue = totalAssetValue;
    }
}
