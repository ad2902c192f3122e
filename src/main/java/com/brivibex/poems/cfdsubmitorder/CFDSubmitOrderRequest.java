/*
 * Holds the fields of a CFD order-submission request: a Headers object from this package plus
 * condition, price, quantity and timing values. Every value is text except language, which is an
 * Integer. Callers fill the fields through the setters in any order. Nothing is checked or
 * converted, so an empty or malformed value comes back out of the getters unchanged.
 */
package com.brivibex.poems.cfdsubmitorder;

import retrofit2.Callback;

public class CFDSubmitOrderRequest {

    private String action;

    private String conditionCompanyCode;

    private String conditionOperator;

    /**
     * Prices, quantities and steps from here down are kept as strings, so their format, decimal
     * places included, is whatever the caller supplies, and this class does no rounding or
     * parsing.
     */
    private String conditionPrice;

    private String counterID;

    private String expireTime;

    /**
     * Resolves to the Headers class of this same package, the variant that also carries authToken,
     * not the one in the cfdtradeinfo package.
     */
    private Headers headers;

    private String ifDoneLimitOrderNo;

    /**
     * The only non-text value. As an Integer wrapper it stays null until set, so code that unboxes
     * it to int must check for null first or it will throw NullPointerException.
     */
    private Integer language;

    private String limitPrice;

    private String limitSpread;

    /**
     * The two oco fields have separate setters, and nothing here requires one to be set when the
     * other is.
     */
    private String ocoStopLimitPrice;

    private String ocoStopLimitQuantity;

    private String orderType;

    private String osVersion;

    private String quantity;

    private String stopPrice;

    private String timeInForce;

    private String trailingStep;

    private String triggerPriceType;

    public String getAction() {
        return action;
    }

    public String getConditionCompanyCode() {
        return conditionCompanyCode;
    }

    public String getConditionOperator() {
        return conditionOperator;
    }

    public String getConditionPrice() {
        return conditionPrice;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getIfDoneLimitOrderNo() {
        return ifDoneLimitOrderNo;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public String getLimitSpread() {
        return limitSpread;
    }

    public String getOcoStopLimitPrice() {
        return ocoStopLimitPrice;
    }

    public String getOcoStopLimitQuantity() {
        return ocoStopLimitQuantity;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStopPrice() {
        return stopPrice;
    }

    public String getTimeInForce() {
        return timeInForce;
    }

    public String getTrailingStep() {
        return trailingStep;
    }

    public String getTriggerPriceType() {
        return triggerPriceType;
    }

    public <T> void sendRequest(CFDSubmitOrderRequest request,Callback<T> callback){

    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setConditionCompanyCode(String conditionCompanyCode) {
        this.conditionCompanyCode = conditionCompanyCode;
    }

    public void setConditionOperator(String conditionOperator) {
        this.conditionOperator = conditionOperator;
    }

    public void setConditionPrice(String conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Stores the reference without copying, so later changes to the passed Headers object are
     * visible through getHeaders.
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setIfDoneLimitOrderNo(String ifDoneLimitOrderNo) {
        this.ifDoneLimitOrderNo = ifDoneLimitOrderNo;
    }

    /**
     * Accepts null, which puts language back in its unset state.
     */
    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setLimitSpread(String limitSpread) {
        this.limitSpread = limitSpread;
    }

    public void setOcoStopLimitPrice(String ocoStopLimitPrice) {
        this.ocoStopLimitPrice = ocoStopLimitPrice;
    }

    public void setOcoStopLimitQuantity(String ocoStopLimitQuantity) {
        this.ocoStopLimitQuantity = ocoStopLimitQuantity;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public void setTimeInForce(String timeInForce) {
        this.timeInForce = timeInForce;
    }

    public void setTrailingStep(String trailingStep) {
        this.trailingStep = trailingStep;
    }

    public void setTriggerPriceType(String triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
    }
}
