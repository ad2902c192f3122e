/*
 * Describes one order by action, company name, quantity, order number and price, all held as
 * strings. Numeric fields keep whatever text they were set to, so any arithmetic needs parsing by
 * the caller.
 */
package com.brivibex.poems.cfdgetlimitorderno;

public class Order {
    private String action;
    private String companyName;
    /**
     * Quantity is a String, not a number; nothing here parses or validates it.
     */
    private String qty;
    private String orderNo;
    private String price;

    public String getAction() {
        return action;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
