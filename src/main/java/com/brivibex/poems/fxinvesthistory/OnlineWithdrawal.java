/*
 * Holds one online withdrawal history entry with the same fields as an FX invest entry: order
 * number and type, from and to amounts with their currencies, price, symbol, and a status with its
 * display text and colour. Each field is a plain getter and setter pair with no checks, so any
 * value, including null, passes straight through. Amounts and price are kept as text.
 */
package com.brivibex.poems.fxinvesthistory;

public class OnlineWithdrawal {
    /**
     * fromAmount, toAmount and price are Strings, so a caller must parse them before arithmetic
     * and handle text that is not a number.
     */
    private String fromAmount;
    private String fromCurrency;
    /**
     * A boxed Boolean with three states, true, false, or null when never set; unboxing a null into
     * a boolean throws NullPointerException.
     */
    private Boolean hasMultipleCurrency;
    private String orderDetailURI;
    private String orderNo;
    private String orderType;
    private String orderTypeDescription;
    private String price;
    /**
     * status holds the raw value, while the description and the two colour fields hold separate
     * display values; each setter changes only its own field, so they can disagree.
     */
    private String status;
    private String statusColor;
    private String statusColorName;
    private String statusDescription;
    private String symbol;
    private String toAmount;
    private String toCurrency;

    public String getFromAmount() {
        return this.fromAmount;
    }

    public String getFromCurrency() {
        return this.fromCurrency;
    }

    /**
     * Returns the boxed value, so a check such as Boolean.TRUE.equals(...) avoids a
     * NullPointerException when the field was never set.
     */
    public Boolean getHasMultipleCurrency() {
        return this.hasMultipleCurrency;
    }

    public String getOrderDetailURI() {
        return this.orderDetailURI;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getOrderTypeDescription() {
        return this.orderTypeDescription;
    }

    public String getPrice() {
        return this.price;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusColor() {
        return this.statusColor;
    }

    public String getStatusColorName() {
        return this.statusColorName;
    }

    public String getStatusDescription() {
        return this.statusDescription;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public String getToAmount() {
        return this.toAmount;
    }

    public String getToCurrency() {
        return this.toCurrency;
    }

    public void setFromAmount(String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setHasMultipleCurrency(Boolean hasMultipleCurrency) {
        this.hasMultipleCurrency = hasMultipleCurrency;
    }

    public void setOrderDetailURI(String orderDetailURI) {
        this.orderDetailURI = orderDetailURI;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeDescription(String orderTypeDescription) {
        this.orderTypeDescription = orderTypeDescription;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusColorName(String statusColorName) {
        this.statusColorName = statusColorName;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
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
