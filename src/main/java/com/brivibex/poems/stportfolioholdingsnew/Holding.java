/*
 * Pairs an exchange string with its Currencie groups, sitting between the response and the
 * Currencie groups in the holdings tree.
 */
package com.brivibex.poems.stportfolioholdingsnew;

import java.util.ArrayList;

public class Holding {

    /**
     * Begins empty, and getCurrencies returns this same list object, so changes made through it
     * alter this holding.
     */
    private java.util.List<Currencie> currencies = new ArrayList<Currencie>();
    private String exchange;

    public java.util.List<Currencie> getCurrencies() {
        return currencies;
    }

    public String getExchange() {
        return exchange;
    }

    public void setCurrencies(java.util.List<Currencie> currencies) {
        this.currencies = currencies;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }
}
