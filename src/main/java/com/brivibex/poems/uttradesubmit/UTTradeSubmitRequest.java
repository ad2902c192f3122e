package com.brivibex.poems.uttradesubmit;

import retrofit2.Callback;

public class UTTradeSubmitRequest {

    private String action;
    private String counterID;
    private String fundSource;
    private Headers headers;

    /**
     * invAmount and unit are Strings, not numbers, so no parsing, rounding or range check happens
     * here. A value such as "1000.50" keeps the exact text and formatting the caller set.
     */
    private String invAmount;
    /**
     * An Integer, so it stays null when unset, and unboxing it then throws NullPointerException.
     */
    private Integer language_Query;
    /**
     * Named osVersion here, while the search and sales-charge requests use osVersion_Query. Code
     * that copies values between these requests has to map the two names by hand.
     */
    private String osVersion;
    private String paymentCurrency;
    private String switchInID;
    private String unit;

    public String getAction() {
        return action;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getFundSource() {
        return fundSource;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getInvAmount() {
        return invAmount;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public String getSwitchInID() {
        return switchInID;
    }

    public String getUnit() {
        return unit;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setInvAmount(String invAmount) {
        this.invAmount = invAmount;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPaymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }

    public void setSwitchInID(String switchInID) {
        this.switchInID = switchInID;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    public <T> void sendRequest(UTTradeSubmitRequest request, Callback<T> callback){

    }
}
