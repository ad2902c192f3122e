/*
 * Holds one order's status record as a plain mutable set of values, with each private field
 * reached through a matching getter and setter. No getter or setter checks, converts or copies its
 * argument. Each getter returns what the last setter stored, or null if none has run, since every
 * field is a reference type with no initializer. The only method with logic of its own is
 * toString, which renders a fixed subset of the fields as text. No call order is required, and
 * there is no synchronization, so sharing an instance across threads is up to callers.
 */
package b2b.android.lib.pojo.order;

/**
 * Has no explicit constructor, so only the implicit no-argument one exists; a new instance starts
 * with every field null and is filled field by field through the setters.
 */
public class OrderStatus {

    /**
     * accountNo and b2bAcctNo are separate fields; setting one never changes the other, so callers
     * must fill whichever one they later read.
     */
    private String accountNo;

    private String amal;

    private String b2bRemisierCode;

    private String b2bAcctNo;

    private String b2bOrderRef;

    private String market;

    private String exchange;

    /**
     * orderNo, referenceNo and c_orderNo are three independent identifiers with no link kept
     * between them here; toString prints the first two unquoted and c_orderNo in single quotes.
     */
    private String orderNo;

    private String referenceNo;

    private String c_orderNo;

    private String counterID;

    private String symbol;

    private String name;

    private String action;

    private String orderType;

    private String status;

    private String orderStatusDesc;

    /**
     * Prices are stored as Strings, so nothing here parses, rounds or range-checks them; "1.2500"
     * keeps its trailing zeros, and any arithmetic needs the caller to parse the value and handle
     * null or non-numeric text.
     */
    private String submittedPrice;

    private String stopPrice;

    /**
     * submittedQty, executedQty and remainingQty are Strings while partQty is an Integer, and none
     * is derived from another; remainingQty holds whatever was set, not submittedQty minus
     * executedQty, so a caller updating one must update the others itself.
     */
    private String submittedQty;

    private String executedPrice;

    private String executedQty;

    private String submittedTime;

    private String updatedTime;

    private String settlementCurrency;

    private String b2bClientSettlementCurrency;

    private String message;

    private String by;

    private String channel;

    private String lotSize;

    /**
     * Declared as Object, so the setter accepts a value of any type; a reader must check the
     * runtime type before casting the result of getDtftime, or the cast throws ClassCastException.
     */
    private Object dtftime;

    private String orType;

    private String executedTime;

    /**
     * A wrapper that may be null; assigning getPartQty() to an int unboxes it and throws
     * NullPointerException when the field was never set.
     */
    private Integer partQty;

    private String statusColor;

    private String omsOrdStatus;

    private String withdrawRequestTime;

    private String acceptedTime;

    private String receivedTime;

    private String latestUpdatedTime;

    private String triggeredType;

    /**
     * amendURI, withdrawURI and orderDetailsURI are kept as plain Strings with no parsing or
     * format check, so a malformed value is only detected by whatever code later uses it.
     */
    private String amendURI;

    private String withdrawURI;

    private String orderPMPTopic;

    private String orderDetailsURI;

    private String remainingQty;

    private String delayIndicator;

    /**
     * tradeable, infoAvailable and isHeader are Boolean wrappers with three states: true, false
     * and null when unset. A test like if (getTradeable()) unboxes and throws NullPointerException
     * on null, while Boolean.TRUE.equals(getTradeable()) treats null as false.
     */
    private Boolean tradeable;

    private Boolean infoAvailable;

    private Boolean isHeader;

    private String trailingStop;

    private String stopLimitPrice;

    private String ocoPrice;

    public Object getDtftime() {
        return dtftime;
    }

    public void setDtftime(Object dtftime) {
        this.dtftime = dtftime;
    }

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
     * The accessors are named getCOrderNo and setCOrderNo while the field is c_orderNo, so code
     * that matches accessors to fields by name will not pair them; renaming either side needs the
     * other kept in step by hand.
     */
    public String getCOrderNo() {
        return c_orderNo;
    }

    public void setCOrderNo(String c_orderNo) {
        this.c_orderNo = c_orderNo;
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
     * Returns the stored wrapper as is; null here means no value was set, not zero.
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

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getLatestUpdatedTime() {
        return latestUpdatedTime;
    }

    public void setLatestUpdatedTime(String latestUpdatedTime) {
        this.latestUpdatedTime = latestUpdatedTime;
    }

    public String getTriggeredType() {
        return triggeredType;
    }

    public void setTriggeredType(String triggeredType) {
        this.triggeredType = triggeredType;
    }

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

    public String getOrderPMPTopic() {
        return orderPMPTopic;
    }

    public void setOrderPMPTopic(String orderPMPTopic) {
        this.orderPMPTopic = orderPMPTopic;
    }

    public String getOrderDetailsURI() {
        return orderDetailsURI;
    }

    public void setOrderDetailsURI(String orderDetailsURI) {
        this.orderDetailsURI = orderDetailsURI;
    }

    public String getRemainingQty() {
        return remainingQty;
    }

    public void setRemainingQty(String remainingQty) {
        this.remainingQty = remainingQty;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    /**
     * Returns null rather than false when no value was set, so callers must decide how to treat
     * the unset case.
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

    public String getTrailingStop() {
        return trailingStop;
    }

    public void setTrailingStop(String trailingStop) {
        this.trailingStop = trailingStop;
    }

    public String getStopLimitPrice() {
        return stopLimitPrice;
    }

    public void setStopLimitPrice(String stopLimitPrice) {
        this.stopLimitPrice = stopLimitPrice;
    }

    public String getOcoPrice() {
        return ocoPrice;
    }

    public void setOcoPrice(String ocoPrice) {
        this.ocoPrice = ocoPrice;
    }

    /**
     * Builds one line from 30 of the class's fields; stopPrice, dtftime, partQty, the URI fields,
     * tradeable, isHeader and the other remaining fields never appear, so a newly added field
     * shows up only if it is appended here by hand.
     */
    @Override
    public String toString() {
        // referenceNo is labelled refNo and triggeredType is labelled triggerType, placed right
        // after submittedPrice rather than in declaration order. orderNo, referenceNo, the prices,
        // quantities, triggeredType and lotSize print without quotes, and the rest in single
        // quotes. A null field concatenates as the text null: with orderNo "123" and symbol unset,
        // the output contains orderNo=123 and symbol='null', which cannot be told apart from a
        // symbol whose value is the string null.
        return "OrderStatus{" +
                "accountNo='" + accountNo + '\'' +
                ", amal='" + amal + '\'' +
                ", b2bRemisierCode='" + b2bRemisierCode + '\'' +
                ", b2bAcctNo='" + b2bAcctNo + '\'' +
                ", b2bOrderRef='" + b2bOrderRef + '\'' +
                ", market='" + market + '\'' +
                ", exchange='" + exchange + '\'' +
                ", orderNo=" + orderNo +
                ", refNo=" + referenceNo +
                ", c_orderNo='" + c_orderNo + '\'' +
                ", counterID='" + counterID + '\'' +
                ", symbol='" + symbol + '\'' +
                ", name='" + name + '\'' +
                ", action='" + action + '\'' +
                ", orderType='" + orderType + '\'' +
                ", status='" + status + '\'' +
                ", orderStatusDesc='" + orderStatusDesc + '\'' +
                ", submittedPrice=" + submittedPrice +
                ", triggerType=" + triggeredType +
                ", submittedQty=" + submittedQty +
                ", executedPrice=" + executedPrice +
                ", executedQty=" + executedQty +
                ", submittedTime='" + submittedTime + '\'' +
                ", updatedTime='" + updatedTime + '\'' +
                ", settlementCurrency='" + settlementCurrency + '\'' +
                ", b2bClientSettlementCurrency='" + b2bClientSettlementCurrency + '\'' +
                ", message='" + message + '\'' +
                ", by='" + by + '\'' +
                ", channel='" + channel + '\'' +
                ", lotSize=" + lotSize +
                '}';
    }

    /**
     * Named getIsHeader and setIsHeader although the field is isHeader; like the other Boolean
     * accessors it returns the wrapper unchanged, so null is possible when the value was never
     * set.
     */
    public Boolean getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(Boolean isHeader) {
        this.isHeader = isHeader;
    }
}
