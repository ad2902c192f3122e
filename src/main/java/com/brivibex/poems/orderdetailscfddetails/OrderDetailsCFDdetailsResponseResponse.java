/*
 * Holds the details of one order as a plain data object: identifiers, instrument and price text,
 * status display text, a withdraw link and a list of OrderHistory entries. Each field has a getter
 * and setter and nothing is computed or checked, so values are stored and returned as the same
 * references they were given. It extends BaseResponse, so it also carries whatever state that base
 * type defines.
 */
package com.brivibex.poems.orderdetailscfddetails;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field except orderHistory starts as null, so any value that was never set reads back as
 * null.
 */
public class OrderDetailsCFDdetailsResponseResponse extends BaseResponse {

    private String contingencyCondition;
    /**
     * correspondLimitOrderNo, correspondOrderNo and ocoNo are plain text with no link to any
     * object, so finding the orders they name is left to the caller.
     */
    private String correspondLimitOrderNo;
    private String correspondOrderNo;
    private String counterID;
    private String currency;
    private String exchange;
    private String gtd;
    private String limitSpread;
    private String message;
    private String name;
    private String ocoNo;
    private String orderNo;
    private String orderType;
    /**
     * This is a boxed Boolean, so it is null until set. Unboxing it in an if or with ! throws
     * NullPointerException, so use Boolean.TRUE.equals(...) where null should count as false.
     */
    private Boolean passwordRequire;
    /**
     * Price, qty, remainingQty, stopPrice, submittedPrice, limitSpread and trailingStep are all
     * kept as String. A caller doing arithmetic must parse them and handle null or non-numeric
     * text; for example, "100" minus "40" only gives 60 after both are parsed.
     */
    private String price;
    private String product;
    private String productIcon;
    private String qty;
    private String remainingQty;
    private String settlementCurrency;
    /**
     * status, statusColor and statusDesc are independent strings, and nothing here keeps them
     * consistent, so changing one leaves the others as they were.
     */
    private String status;
    private String statusColor;
    private String statusDesc;
    private String stopPrice;
    private String stopPriceTrigger;
    private String submittedPrice;
    private String symbol;
    private String timeInForce;
    private String tradeType;
    private String trailingStep;
    private String validity;
    private String withdrawURI;
    /**
     * This starts as an empty ArrayList, so getOrderHistory returns a usable list until
     * setOrderHistory replaces it.
     */
    private List<OrderHistory> orderHistory = new ArrayList<>();
    /**
     * Unlike passwordRequire, this flag is a String, so callers must test its text, including null
     * and any value they do not expect.
     */
    private String isWithdrawable;
    private String action;

    public String getAction() {
        return action;
    }

    public String getContingencyCondition() {
        return contingencyCondition;
    }

    public String getCorrespondLimitOrderNo() {
        return correspondLimitOrderNo;
    }

    public String getCorrespondOrderNo() {
        return correspondOrderNo;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExchange() {
        return exchange;
    }

    public String getGtd() {
        return gtd;
    }

    public String getIsWithdrawable() {
        return isWithdrawable;
    }

    public String getLimitSpread() {
        return limitSpread;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getOcoNo() {
        return ocoNo;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * object's history.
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

    /**
     * May return null when the value was never set; see the field note about unboxing.
     */
    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getQty() {
        return qty;
    }

    public String getRemainingQty() {
        return remainingQty;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStopPrice() {
        return stopPrice;
    }

    public String getStopPriceTrigger() {
        return stopPriceTrigger;
    }

    public String getSubmittedPrice() {
        return submittedPrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTimeInForce() {
        return timeInForce;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTrailingStep() {
        return trailingStep;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Returns the text exactly as stored; it is not parsed or checked as a URI here.
     */
    public String getWithdrawURI() {
        return withdrawURI;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContingencyCondition(String contingencyCondition) {
        this.contingencyCondition = contingencyCondition;
    }

    public void setCorrespondLimitOrderNo(String correspondLimitOrderNo) {
        this.correspondLimitOrderNo = correspondLimitOrderNo;
    }

    public void setCorrespondOrderNo(String correspondOrderNo) {
        this.correspondOrderNo = correspondOrderNo;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setGtd(String gtd) {
        this.gtd = gtd;
    }

    public void setIsWithdrawable(String isWithdrawable) {
        this.isWithdrawable = isWithdrawable;
    }

    public void setLimitSpread(String limitSpread) {
        this.limitSpread = limitSpread;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOcoNo(String ocoNo) {
        this.ocoNo = ocoNo;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here. Passing null
     * makes getOrderHistory return null, and iterating that result then throws
     * NullPointerException.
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

    /**
     * Accepts null, which resets the flag to its unset state.
     */
    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRemainingQty(String remainingQty) {
        this.remainingQty = remainingQty;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public void setStopPriceTrigger(String stopPriceTrigger) {
        this.stopPriceTrigger = stopPriceTrigger;
    }

    public void setSubmittedPrice(String submittedPrice) {
        this.submittedPrice = submittedPrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimeInForce(String timeInForce) {
        this.timeInForce = timeInForce;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTrailingStep(String trailingStep) {
        this.trailingStep = trailingStep;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Any text, including null, is stored unchanged.
     */
    public void setWithdrawURI(String withdrawURI) {
        this.withdrawURI = withdrawURI;
    }

}
