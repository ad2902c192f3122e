/*
 * Holds the details of one order on top of the fields inherited from BaseResponse. Identifiers,
 * prices, quantities, links and status text are all kept as strings, the three yes/no flags as
 * boxed Booleans, and past events as a list of OrderHistory entries. Each getter returns the
 * stored value as is and each setter overwrites it, with no parsing, checking or copying.
 */
package com.brivibex.poems.stocksorderdetails;

import com.brivibex.poems.orderdetailsfutdetails.OrderHistory;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StocksOrderDetailsResponse extends BaseResponse {

	private String action;

	/**
	 * Kept as plain text, like withdrawURI below; nothing here parses or validates either link.
	 */
	private String amendURI;

	/**
	 * Held separately from orderNo; the class keeps no relationship between the two.
	 */
	private String correspondLimitOrderNo;

	private String counterID;

	private String currency;

	private String exchange;

	/**
	 * Prices and quantities here and below are strings, so callers must parse them before doing
	 * arithmetic; nothing in this class checks their format.
	 */
	private String executedPrice;

	private String executedQty;

	private String gtd;

	/**
	 * Boxed Boolean: it stays null when never set, and unboxing null in a condition such as if
	 * (getIsAmendable()) throws NullPointerException.
	 */
	private Boolean isAmendable;

	private Boolean isWithdrawable;

	private String lotSize;

	private String message;

	private String name;

	/**
	 * The field name starts with capitals, so its accessors are getOCONo and setOCONo rather than
	 * a lower-camel form.
	 */
	private String OCONo;

	/**
	 * Starts as an empty ArrayList, so getOrderHistory returns an empty list rather than null
	 * until setOrderHistory replaces it.
	 */
	private List<OrderHistory> orderHistory = new ArrayList<>();

	private String orderNo;

	private String orderType;

	/**
	 * Boxed like the other flags, so a null check is needed before reading it as a plain boolean.
	 */
	private Boolean passwordRequire;

	private String paymentMode;

	private String product;

	private String productIcon;

	/**
	 * Stored independently of submittedQty and executedQty; this class neither derives nor checks
	 * one from the others, so a mismatch is kept as received.
	 */
	private String remainingQty;

	private String settlementCurrency;

	private String status;

	/**
	 * Plain string alongside status and statusDesc; no link between the three is enforced here.
	 */
	private String statusColor;

	private String statusDesc;

	private String stopPrice;

	private String submittedPrice;

	private String submittedQty;

	private String symbol;

	private String timeInForce;

	private String triggeredType;

	private String validity;

	private String withdrawURI;

	// Getter Methods

	public String getAction() {
		return action;
	}

	public String getAmendURI() {
		return amendURI;
	}

	public String getCorrespondLimitOrderNo() {
		return correspondLimitOrderNo;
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

	public String getExecutedPrice() {
		return executedPrice;
	}

	public String getExecutedQty() {
		return executedQty;
	}

	public String getGtd() {
		return gtd;
	}

	public Boolean getIsAmendable() {
		return isAmendable;
	}

	public Boolean getIsWithdrawable() {
		return isWithdrawable;
	}

	public String getLotSize() {
		return lotSize;
	}

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getOCONo() {
		return OCONo;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through it changes
	 * this response.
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

	public String getPaymentMode() {
		return paymentMode;
	}

	public String getProduct() {
		return product;
	}

	public String getProductIcon() {
		return productIcon;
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

	public String getSubmittedPrice() {
		return submittedPrice;
	}

	public String getSubmittedQty() {
		return submittedQty;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getTimeInForce() {
		return timeInForce;
	}

	public String getTriggeredType() {
		return triggeredType;
	}

	public String getValidity() {
		return validity;
	}

	public String getWithdrawURI() {
		return withdrawURI;
	}

	// Setter Methods

	public void setAction(String action) {
		this.action = action;
	}

	public void setAmendURI(String amendURI) {
		this.amendURI = amendURI;
	}

	public void setCorrespondLimitOrderNo(String correspondLimitOrderNo) {
		this.correspondLimitOrderNo = correspondLimitOrderNo;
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

	public void setExecutedPrice(String executedPrice) {
		this.executedPrice = executedPrice;
	}

	public void setExecutedQty(String executedQty) {
		this.executedQty = executedQty;
	}

	public void setGtd(String gtd) {
		this.gtd = gtd;
	}

	/**
	 * Accepts null, which returns the flag to its unset state.
	 */
	public void setIsAmendable(Boolean isAmendable) {
		this.isAmendable = isAmendable;
	}

	public void setIsWithdrawable(Boolean isWithdrawable) {
		this.isWithdrawable = isWithdrawable;
	}

	public void setLotSize(String lotSize) {
		this.lotSize = lotSize;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOCONo(String OCONo) {
		this.OCONo = OCONo;
	}

	/**
	 * Replaces the list reference outright; passing null makes getOrderHistory return null, and
	 * later edits to the passed list show through this object.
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

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setProductIcon(String productIcon) {
		this.productIcon = productIcon;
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

	public void setSubmittedPrice(String submittedPrice) {
		this.submittedPrice = submittedPrice;
	}

	public void setSubmittedQty(String submittedQty) {
		this.submittedQty = submittedQty;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setTimeInForce(String timeInForce) {
		this.timeInForce = timeInForce;
	}

	public void setTriggeredType(String triggeredType) {
		this.triggeredType = triggeredType;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public void setWithdrawURI(String withdrawURI) {
		this.withdrawURI = withdrawURI;
	}
}
