/*
 * Holds the input for a currency-exchange validation as a mutable bean of string fields plus a
 * nested Headers object, each reached through a plain getter and setter pair. Amounts and price
 * are kept as text, so no parsing, rounding or range check happens here. A caller fills the fields
 * in any order, because no setter reads another field. The Headers type is the one in this
 * package, which carries more fields than the watchlist packages' Headers classes.
 */
package com.brivibex.poems.fxinvestvalidate;

import retrofit2.Callback;

public class FXInvestValidateRequest {

    private String action;
    /**
     * Amounts are Strings, so a value such as "1,000.50" is stored exactly as given, and any
     * number check must be done by whoever reads it.
     */
    private String fromAmount;
    private String fromCurrency;
    /**
     * The setter stores the caller's Headers reference, so later changes to that object also show
     * through this request.
     */
    private Headers headers;
    /**
     * Boxed and null until set, so unboxing getLanguage_Query() into an int before a value is set
     * throws NullPointerException.
     */
    private Integer language_Query;
    private String orderType;
    /**
     * Price is also text, so nothing here ties it to fromAmount and toAmount.
     */
    private String price;
    private String symbol;
    private String toAmount;
    private String toCurrency;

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

    public <T> void sendRequest(FXInvestValidateRequest param, Callback<T> callback) {

    }

}
