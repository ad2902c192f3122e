/*
 * Holds one entry of an order's history: a message, prices, quantities, status text with its
 * colour and description, and a date-time. All of these are String values set and read through
 * plain accessors, with no parsing. Data keeps a list of these entries in its orderHistory field.
 */
package com.brivibex.poems.orderdetailsfutdetails;

public class OrderHistory {

    private String message;
    /**
     * This is a String here but an Object in Data, so values moved between the two need
     * converting.
     */
    private String ocoPrice;
    private String price;
    /**
     * quantity and remainingQuantity are text. For example, "10" and "4" give a filled amount of 6
     * only after both are parsed.
     */
    private String quantity;
    private String remainingQuantity;
    private String status;
    private String statusColor;
    private String statusColorName;
    private String statusDescription;
    /**
     * The date-time is kept as text. Sorting entries by it as strings only matches time order if
     * the stored format sorts that way.
     */
    private String transactionDateTime;
    private String triggerPrice;

    public String getMessage() {
        return message;
    }

    public String getOcoPrice() {
        return ocoPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusColorName() {
        return statusColorName;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOcoPrice(String ocoPrice) {
        this.ocoPrice = ocoPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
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

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    /**
     * Like the other setters, this accepts null or any text without checking.
     */
    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

}
