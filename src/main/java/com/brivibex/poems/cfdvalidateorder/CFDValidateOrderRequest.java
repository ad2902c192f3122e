/*
 * Carries the inputs of one validate-order call as a mutable bean: a nested Headers object plus a
 * flat set of order fields, each with a plain getter and setter. No constructor is declared, so a
 * new instance starts with every field null, and callers fill in only what a given order needs.
 * Nothing is checked or converted on the way in or out. Prices, quantities, spreads and times are
 * kept as the caller passed them, as strings, and only the language is numeric.
 */
package com.brivibex.poems.cfdvalidateorder;

import retrofit2.Callback;

public class CFDValidateOrderRequest {
    private String action;
    private String conditionCompanyCode;
    private String conditionOperator;
    private String conditionPrice;
    private String counterID;
    private String expireTime;
    /**
     * Resolves to the Headers class of this same package, so no import is needed. The per-call
     * identity values live in that separate object, so callers must build it and set it here as a
     * second step.
     */
    private Headers headers;
    private String ifDoneLimitOrderNo;
    /**
     * This is a boxed Integer, so it stays null until set. Unboxing the getter's result into an
     * int when it was never set throws NullPointerException.
     */
    private Integer language;
    /**
     * Kept as text like the other price fields, with no parsing here. A value such as "12.50"
     * comes back exactly as given, including formatting and trailing zeros, and a non-numeric
     * string is accepted just the same.
     */
    private String limitPrice;
    private String limitSpread;
    private String ocoStopLimitPrice;
    /**
     * This quantity is held apart from quantity, and this class never compares the two, so they
     * can hold different values.
     */
    private String ocoStopLimitQuantity;
    private String orderType;
    private String osVersion;
    private String quantity;
    private String requireMargin;
    private String stopPrice;
    private String timeInForce;
    private String trailingStep;
    private String triggerPriceType;

    public String getAction(){
        return action;
    }

    public void setAction( String action ){
        this.action = action;
    }

    public String getConditionCompanyCode(){
        return conditionCompanyCode;
    }

    public void setConditionCompanyCode( String conditionCompanyCode ){
        this.conditionCompanyCode = conditionCompanyCode;
    }

    public String getConditionOperator(){
        return conditionOperator;
    }

    public void setConditionOperator( String conditionOperator ){
        this.conditionOperator = conditionOperator;
    }

    public String getConditionPrice(){
        return conditionPrice;
    }

    public void setConditionPrice( String conditionPrice ){
        this.conditionPrice = conditionPrice;
    }

    public String getCounterID(){
        return counterID;
    }

    public void setCounterID( String counterID ){
        this.counterID = counterID;
    }

    public String getExpireTime(){
        return expireTime;
    }

    public void setExpireTime( String expireTime ){
        this.expireTime = expireTime;
    }

    public Headers getHeaders(){
        return headers;
    }

    /**
     * Stores the reference as given. Later changes made to that Headers object show through this
     * request too, and passing null clears it.
     */
    public void setHeaders( Headers headers ){
        this.headers = headers;
    }

    public String getIfDoneLimitOrderNo(){
        return ifDoneLimitOrderNo;
    }

    public void setIfDoneLimitOrderNo( String ifDoneLimitOrderNo ){
        this.ifDoneLimitOrderNo = ifDoneLimitOrderNo;
    }

    public Integer getLanguage(){
        return language;
    }

    public void setLanguage( Integer language ){
        this.language = language;
    }

    public String getLimitPrice(){
        return limitPrice;
    }

    public void setLimitPrice( String limitPrice ){
        this.limitPrice = limitPrice;
    }

    public String getLimitSpread(){
        return limitSpread;
    }

    public void setLimitSpread( String limitSpread ){
        this.limitSpread = limitSpread;
    }

    public String getOcoStopLimitPrice(){
        return ocoStopLimitPrice;
    }

    public void setOcoStopLimitPrice( String ocoStopLimitPrice ){
        this.ocoStopLimitPrice = ocoStopLimitPrice;
    }

    public String getOcoStopLimitQuantity(){
        return ocoStopLimitQuantity;
    }

    public void setOcoStopLimitQuantity( String ocoStopLimitQuantity ){
        this.ocoStopLimitQuantity = ocoStopLimitQuantity;
    }

    public String getOrderType(){
        return orderType;
    }

    public void setOrderType( String orderType ){
        this.orderType = orderType;
    }

    public String getOsVersion(){
        return osVersion;
    }

    public void setOsVersion( String osVersion ){
        this.osVersion = osVersion;
    }

    public String getQuantity(){
        return quantity;
    }

    public void setQuantity( String quantity ){
        this.quantity = quantity;
    }

    public String getRequireMargin(){
        return requireMargin;
    }

    public void setRequireMargin( String requireMargin ){
        this.requireMargin = requireMargin;
    }

    public String getStopPrice(){
        return stopPrice;
    }

    public void setStopPrice( String stopPrice ){
        this.stopPrice = stopPrice;
    }

    public String getTimeInForce(){
        return timeInForce;
    }

    public void setTimeInForce( String timeInForce ){
        this.timeInForce = timeInForce;
    }

    public String getTrailingStep(){
        return trailingStep;
    }

    public void setTrailingStep( String trailingStep ){
        this.trailingStep = trailingStep;
    }

    public String getTriggerPriceType(){
        return triggerPriceType;
    }

    public void setTriggerPriceType( String triggerPriceType ){
        this.triggerPriceType = triggerPriceType;
    }

    public <T> void sendRequest(CFDValidateOrderRequest poemsRequest,  Callback<T> callback){
    }

}
