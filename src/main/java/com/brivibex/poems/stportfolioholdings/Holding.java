/*
 * Ties an exchange string to its Currencie groups, forming the middle of the tree that runs from
 * the response through Holding and Currencie down to List rows.
 */
package com.brivibex.poems.stportfolioholdings;

import java.util.ArrayList;

public class Holding {

    /**
     * Starts empty, and getCurrencies hands back this same instance, so adding to the returned
     * list changes the holding.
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
