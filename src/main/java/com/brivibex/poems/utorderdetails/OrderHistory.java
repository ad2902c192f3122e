/*
 * Holds one order history step as four strings (time, status description, price and quantity) with
 * getters and setters. Nothing is parsed or validated, so each value stays exactly as supplied,
 * and toString prints all four.
 */
package com.brivibex.poems.utorderdetails;

/**
 * One step of the unit-trust order's history: when, the status, price and quantity.
 */
public class OrderHistory {

    private String time;
    private String statusDesc;
    /**
     * Stored as text, so a caller must parse price and qty itself and handle null or non-numeric
     * values before computing anything.
     */
    private String price;
    private String qty;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    @Override
    public String toString() {
        return "OrderHistory{" + "time=" + time + ", " + "statusDesc=" + statusDesc + ", " + "price=" + price + ", " + "qty=" + qty + "}";
    }
}
