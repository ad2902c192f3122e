/*
 * Plain mutable holder for one alert row, with a getter and setter per field and no logic between
 * them; each setter overwrites the field with its argument, unchecked, and each getter returns it
 * unchanged. Every field is a String or a boxed Boolean, so any field not set reads as null, and
 * toString shows such a field as the word null.
 */
package com.brivibex.poems.orderalertlist;

/**
 * One order alert: the order, its counter and what happened to it.
 */
public class OrderAlert {

    private String orderNo;
    private String counterID;
    private String counterName;
    private String product;
    private String productIcon;
    private String delayIndicator;
    private String action;
    private String orderType;
    private String orderStatus;
    /**
     * Price, quantity and execution time are all kept as text, so no number or time parsing
     * happens here; callers that compare, sort or sum them must convert them first.
     */
    private String price;
    private String quantity;
    private String execTime;
    /**
     * Boxed Boolean, so it has three states: true, false and null when unset; unboxing it into a
     * boolean while it is null throws NullPointerException.
     */
    private Boolean highlight;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getExecTime() {
        return execTime;
    }

    public void setExecTime(String execTime) {
        this.execTime = execTime;
    }

    public Boolean getHighlight() {
        return highlight;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    @Override
    public String toString() {
        // Joins all thirteen fields in declaration order as name=value pairs separated by a comma
        // and space, inside OrderAlert{...}; an alert with only orderNo set to A1 prints
        // OrderAlert{orderNo=A1, counterID=null, and so on through highlight=null}.
        return "OrderAlert{" + "orderNo=" + orderNo + ", " + "counterID=" + counterID + ", " + "counterName=" + counterName + ", " + "product=" + product + ", " + "productIcon=" + productIcon + ", " + "delayIndicator=" + delayIndicator + ", " + "action=" + action + ", " + "orderType=" + orderType + ", " + "orderStatus=" + orderStatus + ", " + "price=" + price + ", " + "quantity=" + quantity + ", " + "execTime=" + execTime + ", " + "highlight=" + highlight + "}";
    }
}
