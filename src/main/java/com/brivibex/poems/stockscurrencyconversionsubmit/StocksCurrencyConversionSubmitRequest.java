/*
 * Carries a currency conversion submission: the conversion type, source and target currencies and
 * amounts, offset source and target currencies, a process date, remarks, a Headers object from
 * this package, a language code and an OS version string. Every value is stored exactly as set. No
 * arithmetic or cross-field check is done, so nothing ties targetAmount to sourceAmount or
 * requires the two currencies to differ.
 */
package com.brivibex.poems.stockscurrencyconversionsubmit;

import retrofit2.Callback;

public class StocksCurrencyConversionSubmitRequest {

    /**
     * A plain String, unlike the ConversionType elements that the form-info response lists, so no
     * type check limits what is stored.
     */
    private String conversionType;
    /**
     * Refers to the Headers class of this package, which also carries accountType and authToken;
     * the reference is kept, not copied.
     */
    private Headers headers;
    private Integer language_Query;
    private String offsetSourceCurrency;
    private String offsetTargetCurrency;
    private String osVersion_Query;
    /**
     * Held as text with no date parsing, so its format is whatever the caller supplies.
     */
    private String processDate;
    private String remarks;
    /**
     * Amounts are strings, so the digits are kept as typed with no rounding: "100.50" stays
     * "100.50" instead of becoming the double 100.5.
     */
    private String sourceAmount;
    private String sourceCurrency;
    private String targetAmount;
    private String targetCurrency;

    public String getConversionType() {
        return conversionType;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOffsetSourceCurrency() {
        return offsetSourceCurrency;
    }

    public String getOffsetTargetCurrency() {
        return offsetTargetCurrency;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getProcessDate() {
        return processDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSourceAmount() {
        return sourceAmount;
    }

    public String getSourceCurrency() {
        return sourceCurrency;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public String getTargetCurrency() {
        return targetCurrency;
    }

    public void setConversionType(String conversionType) {
        this.conversionType = conversionType;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOffsetSourceCurrency(String offsetSourceCurrency) {
        this.offsetSourceCurrency = offsetSourceCurrency;
    }

    public void setOffsetTargetCurrency(String offsetTargetCurrency) {
        this.offsetTargetCurrency = offsetTargetCurrency;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSourceAmount(String sourceAmount) {
        this.sourceAmount = sourceAmount;
    }

    public void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setTargetCurrency(String targetCurrency) {
        this.targetCurrency = targetCurrency;
    }

    public <T> void sendRequest(StocksCurrencyConversionSubmitRequest request, Callback<T> callback) {
    }
}
