package com.brivibex.poems.orderstatustodayorderstatuslist;

/**
 * One row of today's order-status list. Every price, quantity, amount and time is held as a
 * String, so any sums or comparisons need parsing first. A null field means the value is absent,
 * not zero.
 */
public class Order {

    /**
     * Order action
     * 
     */
    private String action;
    /**
     * API to amend the orders
     * 
     */
    private String amendURI;
    /**
     * API to cancel the order.
     * 
     */
    private String cancelURI;
    private String counterID;
    private String delayIndicator;
    /**
     * Declared as Object, so its runtime type depends on whatever set it. Callers must check the
     * type before casting.
     */
    private Object dtftime;
    /**
     * Exchange code
     * 
     */
    private String exchange;
    /**
     * The price at which the order was purchased.
     * 
     */
    private String executedPrice;
    /**
     * Number of units traded.
     * 
     */
    private String executedQty;
    /**
     * Order executed time.
     * 
     */
    private String executedTime;
    /**
     * Amount invested by the user to purchase the order
     * 
     */
    private String investedAmmount;
    /**
     * This returns True if it is the header item. False Otherwise.
     * 
     */
    private Boolean isHeader;
    /**
     * This returns True if there is any more information.
     * 
     */
    private Boolean isInfoAvailable;
    /**
     * This returns True if the order is tradeable. False otherwise.
     * 
     */
    private Boolean isTradeable;
    /**
     * Order updated time.
     * 
     */
    private String latestUpdatedTime;
    /**
     * Which is the minimum units that needs to be added in order to transact, which can be few or multiples of them.
     * 
     */
    private String lotSize;
    private String market;
    private String name;
    /**
     * This returns the NAV value.
     * 
     */
    private String nav;
    /**
     * Net sales charges
     * 
     */
    private String netSalesCharge;
    /**
     * OCO order
     * 
     */
    private String ocoPrice;
    /**
     * API to order details.
     * 
     */
    private String orderDetailsURI;
    /**
     * Order number
     * 
     */
    private String orderNo;
    private String orderPMPTopic;
    /**
     * Final order status.
     * 
     */
    private String orderStatusDesc;
    /**
     * Order type
     * 
     */
    private String orderType;
    /**
     * Declared as Object, like dtftime, so no particular currency type is promised.
     */
    private Object paymentCurrency;
    /**
     * Product code
     * 
     */
    private String product;
    /**
     * Product Icon code for the product
     * 
     */
    private String productIcon;
    /**
     * Order received time.
     * 
     */
    private String receivedTime;
    private String referenceNo;
    /**
     * Order remaining unit
     * 
     */
    private String remainingQty;
    /**
     * Order status
     * 
     */
    private String status;
    /**
     * This return the order status color.
     * 
     */
    private String statusColor;
    /**
     * Kept separate from stopPrice. Both are text and neither is checked against the other.
     */
    private String stopLimitPrice;
    /**
     * Order stop price
     * 
     */
    private String stopPrice;
    /**
     * Order submitted price
     * 
     */
    private String submittedPrice;
    /**
     * Order submitted unit
     * 
     */
    private String submittedQty;
    /**
     * Order submitted time.
     * 
     */
    private String submittedTime;
    /**
     * Stock symbol.
     * 
     */
    private String symbol;
    /**
     * Like every other untyped price or count here, this is a String and may be null.
     */
    private String trailingStop;
    private String triggeredType;
    private String units;
    /**
     * Order updated time.
     * 
     */
    private String updatedTime;
    /**
     * Unlike amendURI and cancelURI it has no description, but it is stored the same way: the
     * string is kept as given.
     */
    private String withdrawURI;

    /**
     * Order action
     * 
     */
    public String getAction() {
        return action;
    }

    /**
     * API to amend the orders
     * 
     */
    public String getAmendURI() {
        return amendURI;
    }

    /**
     * API to cancel the order.
     * 
     */
    public String getCancelURI() {
        return cancelURI;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    /**
     * Returns the raw Object; callers decide its type.
     */
    public Object getDtftime() {
        return dtftime;
    }

    /**
     * Exchange code
     * 
     */
    public String getExchange() {
        return exchange;
    }

    /**
     * The price at which the order was purchased.
     * 
     */
    public String getExecutedPrice() {
        return executedPrice;
    }

    /**
     * Number of units traded.
     * 
     */
    public String getExecutedQty() {
        return executedQty;
    }

    /**
     * Order executed time.
     * 
     */
    public String getExecutedTime() {
        return executedTime;
    }

    /**
     * Amount invested by the user to purchase the order
     * 
     */
    public String getInvestedAmmount() {
        return investedAmmount;
    }

    /**
     * This returns True if it is the header item. False Otherwise.
     * 
     */
    public Boolean getIsHeader() {
        return isHeader;
    }

    /**
     * This returns True if there is any more information.
     * 
     */
    public Boolean getIsInfoAvailable() {
        return isInfoAvailable;
    }

    /**
     * This returns True if the order is tradeable. False otherwise.
     * 
     */
    public Boolean getIsTradeable() {
        return isTradeable;
    }

    /**
     * Order updated time.
     * 
     */
    public String getLatestUpdatedTime() {
        return latestUpdatedTime;
    }

    /**
     * Which is the minimum units that needs to be added in order to transact, which can be few or multiples of them.
     * 
     */
    public String getLotSize() {
        return lotSize;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    /**
     * This returns the NAV value.
     * 
     */
    public String getNav() {
        return nav;
    }

    /**
     * Net sales charges
     * 
     */
    public String getNetSalesCharge() {
        return netSalesCharge;
    }

    /**
     * OCO order
     * 
     */
    public String getOcoPrice() {
        return ocoPrice;
    }

    /**
     * API to order details.
     * 
     */
    public String getOrderDetailsURI() {
        return orderDetailsURI;
    }

    /**
     * Order number
     * 
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPMPTopic() {
        return orderPMPTopic;
    }

    /**
     * Final order status.
     * 
     */
    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    /**
     * Order type
     * 
     */
    public String getOrderType() {
        return orderType;
    }

    public Object getPaymentCurrency() {
        return paymentCurrency;
    }

    /**
     * Product code
     * 
     */
    public String getProduct() {
        return product;
    }

    /**
     * Product Icon code for the product
     * 
     */
    public String getProductIcon() {
        return productIcon;
    }

    /**
     * Order received time.
     * 
     */
    public String getReceivedTime() {
        return receivedTime;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    /**
     * Order remaining unit
     * 
     */
    public String getRemainingQty() {
        return remainingQty;
    }

    /**
     * Order status
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * This return the order status color.
     * 
     */
    public String getStatusColor() {
        return statusColor;
    }

    public String getStopLimitPrice() {
        return stopLimitPrice;
    }

    /**
     * Order stop price
     * 
     */
    public String getStopPrice() {
        return stopPrice;
    }

    /**
     * Order submitted price
     * 
     */
    public String getSubmittedPrice() {
        return submittedPrice;
    }

    /**
     * Order submitted unit
     * 
     */
    public String getSubmittedQty() {
        return submittedQty;
    }

    /**
     * Order submitted time.
     * 
     */
    public String getSubmittedTime() {
        return submittedTime;
    }

    /**
     * Stock symbol.
     * 
     */
    public String getSymbol() {
        return symbol;
    }

    public String getTrailingStop() {
        return trailingStop;
    }

    public String getTriggeredType() {
        return triggeredType;
    }

    public String getUnits() {
        return units;
    }

    /**
     * Order updated time.
     * 
     */
    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getWithdrawURI() {
        return withdrawURI;
    }

    /**
     * Order action
     * 
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * API to amend the orders
     * 
     */
    public void setAmendURI(String amendURI) {
        this.amendURI = amendURI;
    }

    /**
     * API to cancel the order.
     * 
     */
    public void setCancelURI(String cancelURI) {
        this.cancelURI = cancelURI;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setDtftime(Object dtftime) {
        this.dtftime = dtftime;
    }

    /**
     * Exchange code
     * 
     */
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * The price at which the order was purchased.
     * 
     */
    public void setExecutedPrice(String executedPrice) {
        this.executedPrice = executedPrice;
    }

    /**
     * Number of units traded.
     * 
     */
    public void setExecutedQty(String executedQty) {
        this.executedQty = executedQty;
    }

    /**
     * Order executed time.
     * 
     */
    public void setExecutedTime(String executedTime) {
        this.executedTime = executedTime;
    }

    /**
     * Amount invested by the user to purchase the order
     * 
     */
    public void setInvestedAmmount(String investedAmmount) {
        this.investedAmmount = investedAmmount;
    }

    /**
     * This returns True if it is the header item. False Otherwise.
     * 
     */
    public void setIsHeader(Boolean isHeader) {
        this.isHeader = isHeader;
    }

    /**
     * This returns True if there is any more information.
     * 
     */
    public void setIsInfoAvailable(Boolean isInfoAvailable) {
        this.isInfoAvailable = isInfoAvailable;
    }

    /**
     * This returns True if the order is tradeable. False otherwise.
     * 
     */
    public void setIsTradeable(Boolean isTradeable) {
        this.isTradeable = isTradeable;
    }

    /**
     * Order updated time.
     * 
     */
    public void setLatestUpdatedTime(String latestUpdatedTime) {
        this.latestUpdatedTime = latestUpdatedTime;
    }

    /**
     * Which is the minimum units that needs to be added in order to transact, which can be few or multiples of them.
     * 
     */
    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This returns the NAV value.
     * 
     */
    public void setNav(String nav) {
        this.nav = nav;
    }

    /**
     * Net sales charges
     * 
     */
    public void setNetSalesCharge(String netSalesCharge) {
        this.netSalesCharge = netSalesCharge;
    }

    /**
     * OCO order
     * 
     */
    public void setOcoPrice(String ocoPrice) {
        this.ocoPrice = ocoPrice;
    }

    /**
     * API to order details.
     * 
     */
    public void setOrderDetailsURI(String orderDetailsURI) {
        this.orderDetailsURI = orderDetailsURI;
    }

    /**
     * Order number
     * 
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPMPTopic(String orderPMPTopic) {
        this.orderPMPTopic = orderPMPTopic;
    }

    /**
     * Final order status.
     * 
     */
    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    /**
     * Order type
     * 
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentCurrency(Object paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }

    /**
     * Product code
     * 
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Product Icon code for the product
     * 
     */
    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    /**
     * Order received time.
     * 
     */
    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    /**
     * Order remaining unit
     * 
     */
    public void setRemainingQty(String remainingQty) {
        this.remainingQty = remainingQty;
    }

    /**
     * Order status
     * 
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This return the order status color.
     * 
     */
    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStopLimitPrice(String stopLimitPrice) {
        this.stopLimitPrice = stopLimitPrice;
    }

    /**
     * Order stop price
     * 
     */
    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    /**
     * Order submitted price
     * 
     */
    public void setSubmittedPrice(String submittedPrice) {
        this.submittedPrice = submittedPrice;
    }

    /**
     * Order submitted unit
     * 
     */
    public void setSubmittedQty(String submittedQty) {
        this.submittedQty = submittedQty;
    }

    /**
     * Order submitted time.
     * 
     */
    public void setSubmittedTime(String submittedTime) {
        this.submittedTime = submittedTime;
    }

    /**
     * Stock symbol.
     * 
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTrailingStop(String trailingStop) {
        this.trailingStop = trailingStop;
    }

    public void setTriggeredType(String triggeredType) {
        this.triggeredType = triggeredType;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * Order updated time.
     * 
     */
    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setWithdrawURI(String withdrawURI) {
        this.withdrawURI = withdrawURI;
    }

}
