package com.brivibex.poems.transhistorycfd;

import java.util.ArrayList;

/**
 * Root Pojos for TransHistory
 *
 */
public class TransHistory {

    /**
     * The date is kept as raw text. Nothing here parses it or sorts entries by it.
     */
    private String date;
    /**
     * Starts as an empty list, so a getter call never returns null unless setCurrencies is given
     * null.
     */
    private java.util.List<Currencie> currencies = new ArrayList<Currencie>();

    /**
     * 
     * @return
     *     The currencies
     */
    public java.util.List<Currencie> getCurrencies() {
        return currencies;
    }

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param currencies
     *     The currencies
     */
    public void setCurrencies(java.util.List<Currencie> currencies) {
        this.currencies = currencies;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

}
