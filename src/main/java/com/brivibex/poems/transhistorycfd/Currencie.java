package com.brivibex.poems.transhistorycfd;

import java.util.ArrayList;

/**
 * Root Pojos for Currencies
 *
 */
public class Currencie {

    /**
     * Currency and subtotal are kept as strings, so no parsing or rounding happens here and the
     * text passes through unchanged.
     */
    private String currency;
    private String subtotal;
    /**
     * This refers to the List type of this package, not java.util.List, which is why
     * java.util.List is written out in full. It starts empty, not null.
     */
    private java.util.List<List> list = new ArrayList<List>();

    /**
     * 
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *     The list
     */
    public java.util.List<List> getList() {
        return list;
    }

    /**
     * 
     * @return
     *     The subtotal
     */
    public String getSubtotal() {
        return subtotal;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param list
     *     The list
     */
    public void setList(java.util.List<List> list) {
        // The passed list is stored as given, so it may be null, and later changes by the caller
        // show up here.
        this.list = list;
    }

    /**
     * 
     * @param subtotal
     *     The subtotal
     */
    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

}
