/*
 * Gathers the inputs for one trade validation call: action, counter id, order type, quantity,
 * limit and trigger prices, trigger price type, validity, gtd, payment, settlement currency and a
 * Headers object from this package. Every field is a plain property with a getter and setter and
 * no checks, so any mix of set and unset values can be built. Values that look numeric, such as
 * quantity and prices, are kept as strings, so their format is exactly what the caller writes.
 */
package com.brivibex.poems.tradestvalidate;

import retrofit2.Callback;

public class TradeSTValidateRequest {

    private String action;
    private String counterID;
    /**
     * Stored independently of validity, because this class does not relate the two or require
     * either.
     */
    private String gtd;
    private Headers headers;
    /**
     * Only language is numeric. As a boxed Integer it stays null when never set.
     */
    private Integer language_Query;
    /**
     * Prices and quantity are not parsed here, so for example "10.50" and "10.5" remain different
     * strings.
     */
    private String limitPrice;
    private String orderType;
    /**
     * The _Query suffix carries into the getter and setter names, matching the top movers request.
     */
    private String osVersion_Query;
    private String payment;
    private String quantity;
    private String settlementCurrency;
    /**
     * triggerPrice and triggerPriceType are independent fields, so setting one does not require or
     * set the other.
     */
    private String triggerPrice;
    private String triggerPriceType;
    private String validity;

    public String getAction() {
        return this.action;
    }

    public String getCounterID() {
        return this.counterID;
    }

    public String getGtd() {
        return this.gtd;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getLimitPrice() {
        return this.limitPrice;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public String getPayment() {
        return this.payment;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getSettlementCurrency() {
        return this.settlementCurrency;
    }

    public String getTriggerPrice() {
        return this.triggerPrice;
    }

    public String getTriggerPriceType() {
        return this.triggerPriceType;
    }

    public String getValidity() {
        return this.validity;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setGtd(String gtd) {
        this.gtd = gtd;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public void setTriggerPriceType(String triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }


    public <T> void sendRequest(TradeSTValidateRequest tradeSTValidateRequest, Callback<T> callback) {
    }

}
