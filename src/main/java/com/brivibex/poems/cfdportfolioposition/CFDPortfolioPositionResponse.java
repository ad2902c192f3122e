/*
 * Holds a portfolio-position reply on top of BaseResponse: currency, total, update time, a
 * disclaimer flag with its texts, and Holding entries that nest further List and SubList entries.
 */
package com.brivibex.poems.cfdportfolioposition;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;

public class CFDPortfolioPositionResponse extends BaseResponse {

    private String currency;
    /**
     * Written as java.util.List because this package has its own class named List, which the bare
     * name would mean here; both lists start empty, so their getters return an empty list, not
     * null, until a setter is given null.
     */
    private java.util.List<String> disclaimers = new ArrayList<String>();
    private java.util.List<Holding> holdings = new ArrayList<Holding>();
    private String lastUpdated;
    /**
     * Boxed, so it is null until set, and unboxing it to boolean then throws NullPointerException.
     */
    private Boolean needDisclaimer;
    private String total;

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
     *     The disclaimers
     */
    public java.util.List<String> getDisclaimers() {
        return disclaimers;
    }

    /**
     * 
     * @return
     *     The holdings
     */
    public java.util.List<Holding> getHoldings() {
        return holdings;
    }

    /**
     * 
     * @return
     *     The lastUpdated
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * 
     * @return
     *     The needDisclaimer
     */
    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    /**
     * 
     * @return
     *     The total
     */
    public String getTotal() {
        return total;
    }

    /**
     * 
     * @param currency
     *     The Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param disclaimers
     *     The Disclaimers
     */
    public void setDisclaimers(java.util.List<String> disclaimers) {
        // Stores the caller's list itself, so later changes to it show through getDisclaimers;
        // setHoldings does the same.
        this.disclaimers = disclaimers;
    }

    /**
     * 
     * @param holdings
     *     The Holdings
     */
    public void setHoldings(java.util.List<Holding> holdings) {
        this.holdings = holdings;
    }

    /**
     * 
     * @param lastUpdated
     *     The LastUpdated
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * 
     * @param needDisclaimer
     *     The NeedDisclaimer
     */
    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

    /**
     * 
     * @param total
     *     The Total
     */
    public void setTotal(String total) {
        this.total = total;
    }

}
