/*
 * Collects one currency conversion to submit: source and target currency and amount, conversion
 * type, process date, remarks, and this package's Headers with account, device, session and token
 * values. Every field sits behind a plain getter and setter with no validation, so any mix of
 * values and nulls can be set. It has the same fields as CfdCurrencyConversionValidateRequest, but
 * its Headers is a different class of the same name.
 */
package com.brivibex.poems.cfdcurrencyconversionsubmit;

import retrofit2.Callback;

public class CfdCurrencyConversionSubmitRequest {

    private String conversionType;
    private Headers headers;
    private Integer language_Query;
    private String osVersion_Query;
    /**
     * The date is held as a String with no format check, so the caller must supply whatever format
     * the receiving side expects.
     */
    private String processDate;
    private String remarks;
    /**
     * Amounts are text, so a value such as 100.50 keeps its exact digits here. Nothing checks that
     * the source and target amounts are consistent with each other or with the chosen currencies.
     */
    private String sourceAmount;
    private String sourceCurrency;
    private String targetAmount;
    private String targetCurrency;

    public CfdCurrencyConversionSubmitRequest() {
    }

    public <T> void sendRequest(CfdCurrencyConversionSubmitRequest request, Callback<T> callback) {

    }

    public String getConversionType() {
        return conversionType;
    }

    public void setConversionType(String conversionType) {
        this.conversionType = conversionType;
    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSourceAmount() {
        return sourceAmount;
    }

    public void setSourceAmount(String sourceAmount) {
        this.sourceAmount = sourceAmount;
    }

    public String getSourceCurrency() {
        return sourceCurrency;
    }

    public void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    public String getTargetCurrency() {
        return targetCurrency;
    }

    public void setTargetCurrency(String targetCurrency) {
        this.targetCurrency = targetCurrency;
    }
}
