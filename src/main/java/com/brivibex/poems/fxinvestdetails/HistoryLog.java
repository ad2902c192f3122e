/*
 * Records one step of an order's history: when it happened, its status text, price, quantity,
 * remaining quantity and a message, all strings with getters and setters that store values without
 * checks.
 */
package com.brivibex.poems.fxinvestdetails;

/**
 * One step of the order's history.
 */
public class HistoryLog {

    /**
     * Kept as received text; sorting entries by this string follows time order only if its format
     * sorts that way.
     */
    private String transactionDateTime;
    private String statusDescription;
    /**
     * Price and both quantities are text, so arithmetic needs parsing first; for example, the
     * filled amount is quantity minus remainingQuantity, so 100 minus 40 gives 60.
     */
    private String price;
    private String quantity;
    private String remainingQuantity;
    private String message;

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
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

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Lists all six fields in declared order, separated by a comma and a space; unset fields
        // print as null.
        return "HistoryLog{" + "transactionDateTime=" + transactionDateTime + ", " + "statusDescription=" + statusDescription + ", " + "price=" + price + ", " + "quantity=" + quantity + ", " + "remainingQuantity=" + remainingQuantity + ", " + "message=" + message + "}";
    }
}
