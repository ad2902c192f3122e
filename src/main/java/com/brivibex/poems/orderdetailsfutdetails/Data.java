/*
 * Holds the details of one order: identifiers, instrument text, submitted and executed values,
 * status display text, action links, permission flags, and a list of OrderHistory rows from the
 * same package. Every field has a plain getter and setter with no checks, and every field except
 * orderHistory reads null until set. Executed price, executed quantity, OCO price and OCO type are
 * typed Object, so what they return at runtime depends on what was stored.
 */
package com.brivibex.poems.orderdetailsfutdetails;

import java.util.ArrayList;
import java.util.List;

public class Data {

    private String action;
    /**
     * amendURI, orderDetailURI and withdrawURI are stored as plain text and are never parsed or
     * validated here.
     */
    private String amendURI;
    private String counterID;
    private String currency;
    /**
     * Display lot size and unit are text, so any numeric use needs parsing by the caller.
     */
    private String displayLotSize;
    private String displayUnit;
    private String exchange;
    /**
     * These four fields are declared as Object. Callers must check the runtime type with
     * instanceof before casting, because a wrong cast throws ClassCastException.
     */
    private Object executedPrice;
    private Object executedQty;
    private String executedTime;
    private String expiry;
    /**
     * isInfoAvailable, isTradeable, passwordRequire, passwordRequired and twoFARequired are boxed
     * Booleans and null until set. Unboxing a null one in a condition throws NullPointerException.
     */
    private Boolean isInfoAvailable;
    private Boolean isTradeable;
    private String limitPrice;
    private String message;
    private String name;
    private Object ocoPrice;
    private Object ocoType;
    private String orderDetailURI;
    private String orderNo;
    private String orderType;
    /**
     * passwordRequire and passwordRequired are two separate fields with their own accessors.
     * Setting one leaves the other unchanged, so code that reads only one of them sees null if the
     * other was the one set.
     */
    private Boolean passwordRequire;
    private Boolean passwordRequired;
    /**
     * remainingQuantity and submittedQty are Strings. Working out a filled amount needs both
     * parsed; for example, "10" submitted and "4" remaining gives 6.
     */
    private String remainingQuantity;
    private String status;
    private String statusColor;
    private String statusColorName;
    private String statusDescription;
    private String stopLimitPrice;
    private String stopPrice;
    private String submittedPrice;
    private String submittedQty;
    private String submittedTime;
    private String symbol;
    private Boolean twoFARequired;
    private String withdrawURI;
    /**
     * This starts as an empty ArrayList, so getOrderHistory returns a usable list until
     * setOrderHistory replaces it.
     */
    private List<OrderHistory> orderHistory = new ArrayList<>();

    public String getAction() {
        return action;
    }

    public String getAmendURI() {
        return amendURI;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplayLotSize() {
        return displayLotSize;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public String getExchange() {
        return exchange;
    }

    /**
     * Returns whatever object was stored, unconverted; see the note on the Object fields.
     */
    public Object getExecutedPrice() {
        return executedPrice;
    }

    public Object getExecutedQty() {
        return executedQty;
    }

    public String getExecutedTime() {
        return executedTime;
    }

    public String getExpiry() {
        return expiry;
    }

    public Boolean getIsInfoAvailable() {
        return isInfoAvailable;
    }

    public Boolean getIsTradeable() {
        return isTradeable;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public Object getOcoPrice() {
        return ocoPrice;
    }

    public Object getOcoType() {
        return ocoType;
    }

    public String getOrderDetailURI() {
        return orderDetailURI;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object.
     */
    public List<OrderHistory> getOrderHistory() {
        return orderHistory;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    /**
     * Reads only passwordRequired; a value set through setPasswordRequire is not seen here.
     */
    public Boolean getPasswordRequired() {
        return passwordRequired;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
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

    public String getStopLimitPrice() {
        return stopLimitPrice;
    }

    public String getStopPrice() {
        return stopPrice;
    }

    public String getSubmittedPrice() {
        return submittedPrice;
    }

    public String getSubmittedQty() {
        return submittedQty;
    }

    public String getSubmittedTime() {
        return submittedTime;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * May return null when the value was never set.
     */
    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public String getWithdrawURI() {
        return withdrawURI;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmendURI(String amendURI) {
        this.amendURI = amendURI;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayLotSize(String displayLotSize) {
        this.displayLotSize = displayLotSize;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * Accepts any object. For example, storing the String "10" or the Double 10.0 hands back that
     * same object, so callers must handle every type that producers may store.
     */
    public void setExecutedPrice(Object executedPrice) {
        this.executedPrice = executedPrice;
    }

    public void setExecutedQty(Object executedQty) {
        this.executedQty = executedQty;
    }

    public void setExecutedTime(String executedTime) {
        this.executedTime = executedTime;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setIsInfoAvailable(Boolean isInfoAvailable) {
        this.isInfoAvailable = isInfoAvailable;
    }

    public void setIsTradeable(Boolean isTradeable) {
        this.isTradeable = isTradeable;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Data holds the OCO price as Object while OrderHistory holds it as String, so copying one
     * into the other needs an explicit conversion.
     */
    public void setOcoPrice(Object ocoPrice) {
        this.ocoPrice = ocoPrice;
    }

    public void setOcoType(Object ocoType) {
        this.ocoType = ocoType;
    }

    public void setOrderDetailURI(String orderDetailURI) {
        this.orderDetailURI = orderDetailURI;
    }

    /**
     * Stores the caller's list reference. Passing null makes getOrderHistory return null, and
     * iterating that result throws NullPointerException.
     */
    public void setOrderHistory(List<OrderHistory> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setPasswordRequired(Boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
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

    public void setStopLimitPrice(String stopLimitPrice) {
        this.stopLimitPrice = stopLimitPrice;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public void setSubmittedPrice(String submittedPrice) {
        this.submittedPrice = submittedPrice;
    }

    public void setSubmittedQty(String submittedQty) {
        this.submittedQty = submittedQty;
    }

    public void setSubmittedTime(String submittedTime) {
        this.submittedTime = submittedTime;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }

    public void setWithdrawURI(String withdrawURI) {
        // Any text, including null, is stored unchanged.
        this.withdrawURI = withdrawURI;
    }
}
