/*
 * Carries the inputs of one currency-conversion validation call: source and target currencies and
 * amounts, their offset currencies, a conversion type, a process date, remarks, language and
 * OS-version query values, and a Headers object. Each of the twelve fields has a plain getter and
 * setter with no validation, so a field that is never set stays null. Amounts and the date are
 * strings, so no rounding, parsing or formatting happens here, and the text that is set is the
 * text read back.
 */
package com.brivibex.poems.stockscurrencyconversionvalidate;

import retrofit2.Callback;

public class StocksCurrencyConversionValidateRequest {

    private String conversionType;

    /**
     * Uses the Headers class of this same package. The reference is stored as given and not
     * copied, so later changes to that Headers object show through getHeaders.
     */
    private Headers headers;

    /**
     * A boxed Integer, so it stays null when never set instead of defaulting to 0 as an int would.
     */
    private Integer language_Query;

    private String offsetSourceCurrency;

    private String offsetTargetCurrency;

    private String osVersion_Query;

    private String processDate;

    private String remarks;

    /**
     * Kept as text, so a value such as "1,000.50" is stored unchanged, and any numeric meaning is
     * left to whoever reads it.
     */
    private String sourceAmount;

    private String sourceCurrency;

    private String targetAmount;

    private String targetCurrency;

    public String getConversionType() {
        return this.conversionType;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOffsetSourceCurrency() {
        return this.offsetSourceCurrency;
    }

    public String getOffsetTargetCurrency() {
        return this.offsetTargetCurrency;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public String getProcessDate() {
        return this.processDate;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getSourceAmount() {
        return this.sourceAmount;
    }

    public String getSourceCurrency() {
        return this.sourceCurrency;
    }

    public String getTargetAmount() {
        return this.targetAmount;
    }

    public String getTargetCurrency() {
        return this.targetCurrency;
    }

    public <T> void sendRequest(StocksCurrencyConversionValidateRequest request,
        Callback<T> callback) {
        // Intentionally empty.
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
}
