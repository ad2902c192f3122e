/*
 * Holds the inputs of a currency exchange request: a source currency and amount, a target currency
 * and amount, a price, an action, a symbol and an order type, together with this package's Headers
 * and a numeric language value. The amounts and the price are strings, so their format, precision
 * and any rounding are left to whoever sets them. Nothing here checks that fromAmount, toAmount
 * and price agree with each other. Each setter replaces its field outright, so the object can be
 * filled in any order.
 */
package com.brivibex.poems.fxinvestsubmit;

import retrofit2.Callback;

public class FXInvestSubmitRequest {
    /**
     * This package's Headers, which add encryptedPIN and authToken to the fields found in the
     * other Headers classes.
     */
    private Headers headers;
    private Integer language_Query;
    private String fromCurrency;
    private String fromAmount;
    private String toCurrency;
    private String toAmount;
    private String price;
    /**
     * Action and orderType are free text; no set of allowed values is enforced here.
     */
    private String action;
    private String symbol;
    private String orderType;

    public String getAction() {
        return action;
    }

    public String getFromAmount() {
        return fromAmount;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getToAmount() {
        return toAmount;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public <T> void sendRequest(FXInvestSubmitRequest fxInvestSubmitRequest, Callback<T> tCallback) {
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFromAmount(String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }
}
