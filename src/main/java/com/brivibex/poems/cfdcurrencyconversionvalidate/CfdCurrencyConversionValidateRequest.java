/*
 * Collects one currency conversion to validate, with the same amount, currency, type, date and
 * remark fields as the submit request. Its Headers is this package's class, which carries an
 * encrypted PIN instead of an auth token. Each field sits behind a plain getter and setter with no
 * checks.
 */
package com.brivibex.poems.cfdcurrencyconversionvalidate;

import retrofit2.Callback;

public class CfdCurrencyConversionValidateRequest {
    private String conversionType;
    /**
     * The simple name resolves to this package's Headers, so a Headers from the submit package is
     * a different type and will not compile when assigned here.
     */
    private Headers headers;
    private Integer language_Query;
    private String osVersion_Query;
    private String processDate;
    private String remarks;
    /**
     * Amounts and currencies are free text. No field here enforces that a conversion type,
     * currency pair or amount is present before the request is used.
     */
    private String sourceAmount;
    private String sourceCurrency;
    private String targetAmount;
    private String targetCurrency;

    public CfdCurrencyConversionValidateRequest() {
    }

    public <T> void sendRequest(CfdCurrencyConversionValidateRequest request, Callback<T> callback) {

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
