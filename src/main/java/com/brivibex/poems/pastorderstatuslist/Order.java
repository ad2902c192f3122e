package com.brivibex.poems.pastorderstatuslist;

/**
 * Plain holder for one order row; every field is a boxed type or String, so any of them may be
 * null when a value was never set.
 */
public class Order {

	private String exchange;
	private String orderDetailsURI;
	private String amendURI;
	private String cancelURI;
	private String withdrawURI;
	/**
	 * Boolean, not boolean, so callers must null-check before unboxing or face a
	 * NullPointerException.
	 */
	private Boolean isTradeable;
	private String orderType;

	public Boolean getIsTradeable() {
		return isTradeable;
	}

	public void setIsTradeable(Boolean isTradeable) {
		this.isTradeable = isTradeable;
	}

	/**
	 * Boxed like isTradeable; a null here is neither true nor false.
	 */
	private Boolean isHeader;
	private String name;
	private Boolean isInfoAvailable;
	private String productIcon;
	private String status;
	private String statusColor;
	private String product;
	private String orderNo;
	private String counterID;
	private String orderPMPTopic;
	private String market;
	private String symbol;
	private String action;
	private String latestUpdatedTime;
	private String orderStatusDesc;
	/**
	 * Typed as Object, so the stored value can be of any type; callers must check its type before
	 * casting.
	 */
	private Object dtftime;
	/**
	 * Quantities are kept as text; any arithmetic needs parsing first and must handle null or
	 * non-numeric values.
	 */
	private String submittedQty;
	private String remainingQty;
	private String executedQty;
	/**
	 * Prices are also text, so their formatting is kept exactly as set.
	 */
	private String submittedPrice;
	private String executedPrice;
	private String ocoPrice;
	private String stopPrice;
	/**
	 * Object, unlike stopPrice, which is a String; the two cannot be handled the same way without
	 * a type check.
	 */
	private Object stopLimitPrice;
	private String triggeredType;
	private String lotSize;
	private String referenceNo;
	/**
	 * Object as well; no type is fixed for this value.
	 */
	private Object trailingStop;
	/**
	 * The name is used as it stands; renaming the field or its accessors changes the property
	 * name.
	 */
	private String investedAmmount;
	private String netSalesCharge;
	/**
	 * Object as well; not necessarily a String like the other currency-style text fields.
	 */
	private Object paymentCurrency;
	private String submittedTime;
	private String executedTime;
	private String updatedTime;
	private String receivedTime;
	private String delayIndicator;

	private String units;

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	private String nav;

	public String getNav() {
		return nav;
	}

	public void setNav(String nav) {
		this.nav = nav;
	}

	/**
	 * 
	 * @return The exchange
	 */
	public String getExchange() {
		return exchange;
	}

	/**
	 * 
	 * @return The orderDetailsURI
	 */
	public String getOrderDetailsURI() {
		return orderDetailsURI;
	}

	/**
	 * 
	 * @return The amendURI
	 */
	public String getAmendURI() {
		return amendURI;
	}

	/**
	 * 
	 * @return The cancelURI
	 */
	public String getCancelURI() {
		return cancelURI;
	}

	/**
	 * 
	 * @return The withdrawURI
	 */
	public String getWithdrawURI() {
		return withdrawURI;
	}

	/**
	 * 
	 * @return The isHeader
	 */
	public Boolean getIsHeader() {
		return isHeader;
	}

	/**
	 * 
	 * @return The name
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @return The isInfoAvailable
	 */
	public Boolean getIsInfoAvailable() {
		return isInfoAvailable;
	}

	/**
	 * 
	 * @return The productIcon
	 */
	public String getProductIcon() {
		return productIcon;
	}

	/**
	 * 
	 * @return The status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 
	 * @return The statusColor
	 */
	public String getStatusColor() {
		return statusColor;
	}

	/**
	 * 
	 * @return The product
	 */
	public String getProduct() {
		return product;
	}

	/**
	 * 
	 * @return The orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * 
	 * @return The counterID
	 */
	public String getCounterID() {
		return counterID;
	}

	/**
	 * 
	 * @return The orderPMPTopic
	 */
	public String getOrderPMPTopic() {
		return orderPMPTopic;
	}

	/**
	 * 
	 * @return The market
	 */
	public String getMarket() {
		return market;
	}

	/**
	 * 
	 * @return The symbol
	 */
	public String getSymbol() {
		return symbol;
	}

	/**
	 * 
	 * @return The action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * 
	 * @return The latestUpdatedTime
	 */
	public String getLatestUpdatedTime() {
		return latestUpdatedTime;
	}

	/**
	 * 
	 * @return The orderStatusDesc
	 */
	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}

	/**
	 * 
	 * @return The dtftime
	 */
	public Object getDtftime() {
		return dtftime;
	}

	/**
	 * 
	 * @return The submittedQty
	 */
	public String getSubmittedQty() {
		return submittedQty;
	}

	/**
	 * 
	 * @return The remainingQty
	 */
	public String getRemainingQty() {
		return remainingQty;
	}

	/**
	 * 
	 * @return The executedQty
	 */
	public String getExecutedQty() {
		return executedQty;
	}

	/**
	 * 
	 * @return The submittedPrice
	 */
	public String getSubmittedPrice() {
		return submittedPrice;
	}

	/**
	 * 
	 * @return The executedPrice
	 */
	public String getExecutedPrice() {
		return executedPrice;
	}

	/**
	 * 
	 * @return The ocoPrice
	 */
	public String getOcoPrice() {
		return ocoPrice;
	}

	/**
	 * 
	 * @return The stopPrice
	 */
	public String getStopPrice() {
		return stopPrice;
	}

	/**
	 * 
	 * @return The stopLimitPrice
	 */
	public Object getStopLimitPrice() {
		return stopLimitPrice;
	}

	/**
	 * 
	 * @return The triggeredType
	 */
	public String getTriggeredType() {
		return triggeredType;
	}

	/**
	 * 
	 * @return The lotSize
	 */
	public String getLotSize() {
		return lotSize;
	}

	/**
	 * 
	 * @return The referenceNo
	 */
	public String getReferenceNo() {
		return referenceNo;
	}

	/**
	 * 
	 * @return The trailingStop
	 */
	public Object getTrailingStop() {
		return trailingStop;
	}

	/**
	 * 
	 * @return The investedAmmount
	 */
	public String getInvestedAmmount() {
		return investedAmmount;
	}

	/**
	 * 
	 * @return The netSalesCharge
	 */
	public String getNetSalesCharge() {
		return netSalesCharge;
	}

	/**
	 * 
	 * @return The paymentCurrency
	 */
	public Object getPaymentCurrency() {
		return paymentCurrency;
	}

	/**
	 * 
	 * @return The submittedTime
	 */
	public String getSubmittedTime() {
		return submittedTime;
	}

	/**
	 * 
	 * @return The executedTime
	 */
	public String getExecutedTime() {
		return executedTime;
	}

	/**
	 * 
	 * @return The updatedTime
	 */
	public String getUpdatedTime() {
		return updatedTime;
	}

	/**
	 * 
	 * @return The receivedTime
	 */
	public String getReceivedTime() {
		return receivedTime;
	}

	/**
	 * 
	 * @return The delayIndicator
	 */
	public String getDelayIndicator() {
		return delayIndicator;
	}

	/**
	 * 
	 * @param exchange
	 *            The exchange
	 */
	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	/**
	 * 
	 * @param orderDetailsURI
	 *            The orderDetailsURI
	 */
	public void setOrderDetailsURI(String orderDetailsURI) {
		this.orderDetailsURI = orderDetailsURI;
	}

	/**
	 * 
	 * @param amendURI
	 *            The amendURI
	 */
	public void setAmendURI(String amendURI) {
		this.amendURI = amendURI;
	}

	/**
	 * 
	 * @param cancelURI
	 *            The cancelURI
	 */
	public void setCancelURI(String cancelURI) {
		this.cancelURI = cancelURI;
	}

	/**
	 * 
	 * @param withdrawURI
	 *            The withdrawURI
	 */
	public void setWithdrawURI(String withdrawURI) {
		this.withdrawURI = withdrawURI;
	}

	/**
	 * 
	 * @param isHeader
	 *            The isHeader
	 */
	public void setIsHeader(Boolean isHeader) {
		this.isHeader = isHeader;
	}

	/**
	 * 
	 * @param name
	 *            The name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @param isInfoAvailable
	 *            The isInfoAvailable
	 */
	public void setIsInfoAvailable(Boolean isInfoAvailable) {
		this.isInfoAvailable = isInfoAvailable;
	}

	/**
	 * 
	 * @param productIcon
	 *            The productIcon
	 */
	public void setProductIcon(String productIcon) {
		this.productIcon = productIcon;
	}

	/**
	 * 
	 * @param status
	 *            The status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 
	 * @param statusColor
	 *            The statusColor
	 */
	public void setStatusColor(String statusColor) {
		this.statusColor = statusColor;
	}

	/**
	 * 
	 * @param product
	 *            The product
	 */
	public void setProduct(String product) {
		this.product = product;
	}

	/**
	 * 
	 * @param orderNo
	 *            The orderNo
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * 
	 * @param counterID
	 *            The counterID
	 */
	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}

	/**
	 * 
	 * @param orderPMPTopic
	 *            The orderPMPTopic
	 */
	public void setOrderPMPTopic(String orderPMPTopic) {
		this.orderPMPTopic = orderPMPTopic;
	}

	/**
	 * 
	 * @param market
	 *            The market
	 */
	public void setMarket(String market) {
		this.market = market;
	}

	/**
	 * 
	 * @param symbol
	 *            The symbol
	 */
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	/**
	 * 
	 * @param action
	 *            The action
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * 
	 * @param latestUpdatedTime
	 *            The latestUpdatedTime
	 */
	public void setLatestUpdatedTime(String latestUpdatedTime) {
		this.latestUpdatedTime = latestUpdatedTime;
	}

	/**
	 * 
	 * @param orderStatusDesc
	 *            The orderStatusDesc
	 */
	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}

	/**
	 * 
	 * @param dtftime
	 *            The dtftime
	 */
	public void setDtftime(Object dtftime) {
		this.dtftime = dtftime;
	}

	/**
	 * 
	 * @param submittedQty
	 *            The submittedQty
	 */
	public void setSubmittedQty(String submittedQty) {
		this.submittedQty = submittedQty;
	}

	/**
	 * 
	 * @param remainingQty
	 *            The remainingQty
	 */
	public void setRemainingQty(String remainingQty) {
		this.remainingQty = remainingQty;
	}

	/**
	 * 
	 * @param executedQty
	 *            The executedQty
	 */
	public void setExecutedQty(String executedQty) {
		this.executedQty = executedQty;
	}

	/**
	 * 
	 * @param submittedPrice
	 *            The submittedPrice
	 */
	public void setSubmittedPrice(String submittedPrice) {
		this.submittedPrice = submittedPrice;
	}

	/**
	 * 
	 * @param executedPrice
	 *            The executedPrice
	 */
	public void setExecutedPrice(String executedPrice) {
		this.executedPrice = executedPrice;
	}

	/**
	 * 
	 * @param ocoPrice
	 *            The ocoPrice
	 */
	public void setOcoPrice(String ocoPrice) {
		this.ocoPrice = ocoPrice;
	}

	/**
	 * 
	 * @param stopPrice
	 *            The stopPrice
	 */
	public void setStopPrice(String stopPrice) {
		this.stopPrice = stopPrice;
	}

	/**
	 * 
	 * @param stopLimitPrice
	 *            The stopLimitPrice
	 */
	public void setStopLimitPrice(Object stopLimitPrice) {
		this.stopLimitPrice = stopLimitPrice;
	}

	/**
	 * 
	 * @param triggeredType
	 *            The triggeredType
	 */
	public void setTriggeredType(String triggeredType) {
		this.triggeredType = triggeredType;
	}

	/**
	 * 
	 * @param lotSize
	 *            The lotSize
	 */
	public void setLotSize(String lotSize) {
		this.lotSize = lotSize;
	}

	/**
	 * 
	 * @param referenceNo
	 *            The referenceNo
	 */
	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}

	/**
	 * 
	 * @param trailingStop
	 *            The trailingStop
	 */
	public void setTrailingStop(Object trailingStop) {
		this.trailingStop = trailingStop;
	}

	/**
	 * 
	 * @param investedAmmount
	 *            The investedAmmount
	 */
	public void setInvestedAmmount(String investedAmmount) {
		this.investedAmmount = investedAmmount;
	}

	/**
	 * 
	 * @param netSalesCharge
	 *            The netSalesCharge
	 */
	public void setNetSalesCharge(String netSalesCharge) {
		this.netSalesCharge = netSalesCharge;
	}

	/**
	 * 
	 * @param paymentCurrency
	 *            The paymentCurrency
	 */
	public void setPaymentCurrency(Object paymentCurrency) {
		this.paymentCurrency = paymentCurrency;
	}

	/**
	 * 
	 * @param submittedTime
	 *            The submittedTime
	 */
	public void setSubmittedTime(String submittedTime) {
		this.submittedTime = submittedTime;
	}

	/**
	 * 
	 * @param executedTime
	 *            The executedTime
	 */
	public void setExecutedTime(String executedTime) {
		this.executedTime = executedTime;
	}

	/**
	 * 
	 * @param updatedTime
	 *            The updatedTime
	 */
	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * 
	 * @param receivedTime
	 *            The receivedTime
	 */
	public void setReceivedTime(String receivedTime) {
		this.receivedTime = receivedTime;
	}

	/**
	 * 
	 * @param delayIndicator
	 *            The delayIndicator
	 */
	public void setDelayIndicator(String delayIndicator) {
		this.delayIndicator = delayIndicator;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

}
