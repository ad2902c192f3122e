/*
 * Holds the details of one stock order as a mutable value object. It adds its own fields to
 * whatever it inherits from Response. Every field is private and is reached only through a
 * matching getter and setter. These store or return the value unchanged, with no validation,
 * parsing or defaulting, so any field can be null until it is set. Nothing in the class ties one
 * field to another: each value is exactly what the last setter call put there.
 */
package b2b.android.lib.pojo.order;

import b2b.android.lib.pojo.Response;

import java.util.List;

/**
 * Extends Response, so an instance carries the base class's members alongside the order fields
 * below, and it defines no toString, equals or hashCode of its own.
 */
public class StocksOrderDetail extends Response{
	private String accountNo;
	private String amal;
	private String b2bRemisierCode;
	private String b2bAcctNo;
	private String b2bOrderRef;
	private String market;
	private String exchange;
	private String orderNo;
	private String referenceNo;
	private String cOrderNo;
	private String counterID;
	private String symbol;
	private String name;
	private String action;
	private String orderType;
	private String status;
	private String orderStatusDesc;
	/**
	 * Prices are kept as Strings, so any comparison or arithmetic needs parsing first.
	 * Double.parseDouble, for example, throws NumberFormatException on blank or non-numeric text,
	 * and nothing here guards against that.
	 */
	private String submittedPrice;
	private String stopPrice;
	/**
	 * Quantities are text too, and submittedQty, executedQty and remainingQty are never checked
	 * against each other. For example, submitted "1000" with executed "400" does not make
	 * remainingQty "600" unless a caller sets it so.
	 */
	private String submittedQty;
	private String executedPrice;
	private String executedQty;
	private String paymentMode;
	/**
	 * Timestamps are unparsed strings in whatever format the setter received. Comparing them as
	 * strings orders them correctly only when they share one zero-padded, most-significant-first
	 * layout.
	 */
	private String submittedTime;
	private String updatedTime;
	private String settlementCurrency;
	private String b2bClientSettlementCurrency;
	private String message;
	private String by;
	private String channel;
	/**
	 * Lot size is text like the quantities, so dividing a quantity by it means parsing both
	 * values. A zero or missing value must be handled by the caller.
	 */
	private String lotSize;
	private String orType;
	private String executedTime;
	/**
	 * An Integer rather than an int, so it is null until set. Unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer partQty;
	private String statusColor;
	private String omsOrdStatus;
	private String withdrawRequestTime;
	private String acceptedTime;
	private String triggeredType;
	private String amendURI;
	private String withdrawURI;
	/**
	 * Typed as Object, so any value is accepted. A reader must check the runtime type before
	 * casting, because a wrong cast throws ClassCastException.
	 */
	private Object orderPMPTopic;
	private String remainingQty;
	/**
	 * Also typed as Object, with the same casting caution as orderPMPTopic.
	 */
	private Object delayIndicator;
	/**
	 * The explicit null matches the field default. getOrderHistory returns null, not an empty
	 * list, until a list is set, so callers should null-check before iterating.
	 */
	private List<OrderHistory> orderHistory = null;
	private String validity; 
	private String gtd; 
	private String currency; 
	/**
	 * These Boolean wrappers have three states: true, false, or null when never set. Using one
	 * directly in an if condition unboxes it and throws NullPointerException on null, whereas
	 * Boolean.TRUE.equals(value) treats null as false.
	 */
	private Boolean infoAvailable; 
	private Boolean tradeable; 
	/**
	 * Stored apart from orderHistory and never derived from its size, so the two can disagree. A
	 * count of 5 set next to a two-entry list is kept exactly as given.
	 */
	private Integer orderHistoryCount; 
	private Boolean passwordRequire; 
	private String gmoOrderNo; 
	
	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAmal() {
		return amal;
	}

	public void setAmal(String amal) {
		this.amal = amal;
	}

	public String getB2bRemisierCode() {
		return b2bRemisierCode;
	}

	public void setB2bRemisierCode(String b2bRemisierCode) {
		this.b2bRemisierCode = b2bRemisierCode;
	}

	public String getB2bAcctNo() {
		return b2bAcctNo;
	}

	public void setB2bAcctNo(String b2bAcctNo) {
		this.b2bAcctNo = b2bAcctNo;
	}

	public String getB2bOrderRef() {
		return b2bOrderRef;
	}

	public void setB2bOrderRef(String b2bOrderRef) {
		this.b2bOrderRef = b2bOrderRef;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}

	/**
	 * The getter and setter capitalize the c after get and set, so the accessor names read
	 * COrderNo while the field itself is cOrderNo.
	 */
	public String getCOrderNo() {
		return cOrderNo;
	}

	public void setCOrderNo(String cOrderNo) {
		this.cOrderNo = cOrderNo;
	}

	public String getCounterID() {
		return counterID;
	}

	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}

	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}

	public String getSubmittedPrice() {
		return submittedPrice;
	}

	public void setSubmittedPrice(String submittedPrice) {
		this.submittedPrice = submittedPrice;
	}

	public String getStopPrice() {
		return stopPrice;
	}

	public void setStopPrice(String stopPrice) {
		this.stopPrice = stopPrice;
	}

	public String getSubmittedQty() {
		return submittedQty;
	}

	public void setSubmittedQty(String submittedQty) {
		this.submittedQty = submittedQty;
	}

	public String getExecutedPrice() {
		return executedPrice;
	}

	public void setExecutedPrice(String executedPrice) {
		this.executedPrice = executedPrice;
	}

	public String getExecutedQty() {
		return executedQty;
	}

	public void setExecutedQty(String executedQty) {
		this.executedQty = executedQty;
	}

	public String getSubmittedTime() {
		return submittedTime;
	}

	public void setSubmittedTime(String submittedTime) {
		this.submittedTime = submittedTime;
	}

	public String getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	public String getSettlementCurrency() {
		return settlementCurrency;
	}

	public void setSettlementCurrency(String settlementCurrency) {
		this.settlementCurrency = settlementCurrency;
	}

	public String getB2bClientSettlementCurrency() {
		return b2bClientSettlementCurrency;
	}

	public void setB2bClientSettlementCurrency(String b2bClientSettlementCurrency) {
		this.b2bClientSettlementCurrency = b2bClientSettlementCurrency;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getBy() {
		return by;
	}

	public void setBy(String by) {
		this.by = by;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getLotSize() {
		return lotSize;
	}

	public void setLotSize(String lotSize) {
		this.lotSize = lotSize;
	}

	public String getOrType() {
		return orType;
	}

	public void setOrType(String orType) {
		this.orType = orType;
	}

	public String getExecutedTime() {
		return executedTime;
	}

	public void setExecutedTime(String executedTime) {
		this.executedTime = executedTime;
	}

	/**
	 * Returns null when never set, so assign it to an Integer or check for null before using it as
	 * an int.
	 */
	public Integer getPartQty() {
		return partQty;
	}

	public void setPartQty(Integer partQty) {
		this.partQty = partQty;
	}

	public String getStatusColor() {
		return statusColor;
	}

	public void setStatusColor(String statusColor) {
		this.statusColor = statusColor;
	}

	public String getOmsOrdStatus() {
		return omsOrdStatus;
	}

	public void setOmsOrdStatus(String omsOrdStatus) {
		this.omsOrdStatus = omsOrdStatus;
	}

	public String getWithdrawRequestTime() {
		return withdrawRequestTime;
	}

	public void setWithdrawRequestTime(String withdrawRequestTime) {
		this.withdrawRequestTime = withdrawRequestTime;
	}

	public String getAcceptedTime() {
		return acceptedTime;
	}

	public void setAcceptedTime(String acceptedTime) {
		this.acceptedTime = acceptedTime;
	}

	public String getTriggeredType() {
		return triggeredType;
	}

	public void setTriggeredType(String triggeredType) {
		this.triggeredType = triggeredType;
	}

	/**
	 * Returned exactly as set, with no URI syntax check, so a request built from it gets the raw
	 * text.
	 */
	public String getAmendURI() {
		return amendURI;
	}

	public void setAmendURI(String amendURI) {
		this.amendURI = amendURI;
	}

	public String getWithdrawURI() {
		return withdrawURI;
	}

	public void setWithdrawURI(String withdrawURI) {
		this.withdrawURI = withdrawURI;
	}

	/**
	 * Returns the object as it was set, with no conversion to any particular type.
	 */
	public Object getOrderPMPTopic() {
		return orderPMPTopic;
	}

	public void setOrderPMPTopic(Object orderPMPTopic) {
		this.orderPMPTopic = orderPMPTopic;
	}

	public String getRemainingQty() {
		return remainingQty;
	}

	public void setRemainingQty(String remainingQty) {
		this.remainingQty = remainingQty;
	}

	public Object getDelayIndicator() {
		return delayIndicator;
	}

	public void setDelayIndicator(Object delayIndicator) {
		this.delayIndicator = delayIndicator;
	}

	/**
	 * Returns the stored list itself, not a copy. Adding or removing entries through the returned
	 * list changes this object.
	 */
	public List<OrderHistory> getOrderHistory() {
		return orderHistory;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here. Passing null clears the history.
	 */
	public void setOrderHistory(List<OrderHistory> orderHistory) {
		this.orderHistory = orderHistory;
	}

	public String getValidity() {
		return validity;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public String getGtd() {
		return gtd;
	}

	public void setGtd(String gtd) {
		this.gtd = gtd;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Returns null rather than false when never set.
	 */
	public Boolean getInfoAvailable() {
		return infoAvailable;
	}

	public void setInfoAvailable(Boolean infoAvailable) {
		this.infoAvailable = infoAvailable;
	}

	public Boolean getTradeable() {
		return tradeable;
	}

	public void setTradeable(Boolean tradeable) {
		this.tradeable = tradeable;
	}

	/**
	 * Returns the count as set, possibly null, without looking at orderHistory.
	 */
	public Integer getOrderHistoryCount() {
		return orderHistoryCount;
	}

	public void setOrderHistoryCount(Integer orderHistoryCount) {
		this.orderHistoryCount = orderHistoryCount;
	}

	public Boolean getPasswordRequire() {
		return passwordRequire;
	}

	public void setPasswordRequire(Boolean passwordRequire) {
		this.passwordRequire = passwordRequire;
	}

	/**
	 * Stored independently of orderNo, referenceNo and cOrderNo; this class neither fills nor
	 * checks one from another.
	 */
	public String getGmoOrderNo() {
		return gmoOrderNo;
	}

	public void setGmoOrderNo(String gmoOrderNo) {
		this.gmoOrderNo = gmoOrderNo;
	}

	
}
