/*
 * Carries the inputs of a trade-validate call as mutable fields: action, counterID, invAmount or
 * unit, payment currency, fund source, switchInID, the declaration and termCondition choices,
 * language and OS version, plus a nested Headers object. Callers fill it through setters before
 * passing it on. Nothing is checked or defaulted, so every field is null until set. Amounts and
 * units are held as Strings, so any number parsing or formatting is left to whoever builds or
 * reads the request.
 */
package com.brivibex.poems.uttradevalidate;

import retrofit2.Callback;

public  class UTTradeValidateRequest {

    private String action;
    private String counterID;
    private String declaration;
    private String emailNotification;
    private String fundSource;
    /**
     * Typed as the Headers class of this same package, not the like-named classes elsewhere, so
     * only that type fits here; the reference is kept rather than copied, so later changes to that
     * object show through.
     */
    private Headers headers;
    private String invAmount;
    /**
     * Boxed Integer, null until set; unboxing it while unset throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion;
    private String paymentCurrency;
    private String switchInID;
    private String termCondition;
    private String unit;

    public UTTradeValidateRequest() {
    }

    public String getAction() {
        return action;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getEmailNotification() {
        return emailNotification;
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

    public String getTermCondition() {
        return termCondition;
    }

    public String getUnit() {
        return unit;
    }

    public  <T> void sendRequest(UTTradeValidateRequest request, Callback<T> responseCallback){};

    public void setAction(String action) {
        this.action = action;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public void setEmailNotification(String emailNotification) {
        this.emailNotification = emailNotification;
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

    public void setTermCondition(String termCondition) {
        this.termCondition = termCondition;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
