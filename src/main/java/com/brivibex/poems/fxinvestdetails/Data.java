/*
 * Describes one order as a mutable bean: its number, order and trade types with descriptions,
 * status with colour and description, the currency pair with from and to amounts and price, the
 * transaction time, password and two-factor flags, several URI values and a list of HistoryLog
 * entries. No method derives one field from another, so nothing here keeps a description, colour
 * or amount in step with its code field; whoever fills the object must set them to agree.
 */
package com.brivibex.poems.fxinvestdetails;

import java.util.ArrayList;
import java.util.List;

public class Data {
    private String action;

    /**
     * Typed Object, unlike orderDetailURI and withdrawURI which are Strings, so a reader must
     * check its runtime type before treating it as text; setAmendURI keeps whatever type it is
     * given.
     */
    private Object amendURI;

    /**
     * Amounts and price are Strings with no numeric checks, so comparing or summing them needs
     * parsing first, and "10" and "10.00" are unequal under String.equals.
     */
    private String fromAmount;

    private String fromCurrency;

    /**
     * Defaults to an empty list, so getHistoryLog is non-null until setHistoryLog(null); the
     * getter returns this same list object, not a copy.
     */
    private List<HistoryLog> historyLog = new ArrayList<>();

    /**
     * A Double, not an int: to use it as a digit count a caller converts it, e.g. 2.0 becomes 2
     * through intValue(), and while null that unboxing throws NullPointerException.
     */
    private Double noOfDecimalsDisplay;

    private String orderDetailURI;

    private String orderNo;

    private String orderType;

    private String orderTypeDescription;

    /**
     * Boolean wrapper, so passwordRequired and twoFARequired can each be null as well as true or
     * false; unboxing either while null throws NullPointerException.
     */
    private Boolean passwordRequired;

    private String price;

    /**
     * status, statusColor, statusColorName and statusDescription are separate fields with no link
     * enforced between them.
     */
    private String status;

    private String statusColor;

    private String statusColorName;

    private String statusDescription;

    private String symbol;

    private String toAmount;

    private String toCurrency;

    private String tradeType;

    private String tradeTypeDescription;

    /**
     * Kept as raw text; no date parsing or time zone handling occurs here.
     */
    private String transactionDateTime;

    private Boolean twoFARequired;

    /**
     * A String like the amounts, so any scaling by it requires parsing first.
     */
    private String unitMultiplier;

    private String withdrawURI;

    public String getAction() {
        return action;
    }

    public Object getAmendURI() {
        return amendURI;
    }

    public String getFromAmount() {
        return fromAmount;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public List<HistoryLog> getHistoryLog() {
        return historyLog;
    }

    public Double getNoOfDecimalsDisplay() {
        return noOfDecimalsDisplay;
    }

    public String getOrderDetailURI() {
        return orderDetailURI;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeDescription() {
        return orderTypeDescription;
    }

    public Boolean getPasswordRequired() {
        return passwordRequired;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusColorName() {
        return statusColorName;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getToAmount() {
        return toAmount;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeDescription() {
        return tradeTypeDescription;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public String getUnitMultiplier() {
        return unitMultiplier;
    }

    public String getWithdrawURI() {
        return withdrawURI;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmendURI(Object amendURI) {
        this.amendURI = amendURI;
    }

    public void setFromAmount(String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setHistoryLog(List<HistoryLog> historyLog) {
        this.historyLog = historyLog;
    }

    public void setNoOfDecimalsDisplay(Double noOfDecimalsDisplay) {
        this.noOfDecimalsDisplay = noOfDecimalsDisplay;
    }

    public void setOrderDetailURI(String orderDetailURI) {
        this.orderDetailURI = orderDetailURI;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeDescription(String orderTypeDescription) {
        this.orderTypeDescription = orderTypeDescription;
    }

    public void setPasswordRequired(Boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusColorName(String statusColorName) {
        this.statusColorName = statusColorName;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeDescription(String tradeTypeDescription) {
        this.tradeTypeDescription = tradeTypeDescription;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }

    public void setUnitMultiplier(String unitMultiplier) {
        this.unitMultiplier = unitMultiplier;
    }

    public void setWithdrawURI(String withdrawURI) {
        this.withdrawURI = withdrawURI;
    }
}
