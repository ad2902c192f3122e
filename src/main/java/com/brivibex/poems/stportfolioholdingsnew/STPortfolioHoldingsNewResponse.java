/*
 * Root of the holdings reply, built on BaseResponse. It adds a currency, a total, a lastUpdated
 * string, a needDisclaimer flag and its disclaimer texts, and the holdings tree. That tree runs
 * through Holding and Currencie down to List rows.
 */
package com.brivibex.poems.stportfolioholdingsnew;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;

public class STPortfolioHoldingsNewResponse extends BaseResponse {
    private String currency;

    /**
     * The collection type is spelled out because List here names the row class. Both lists start
     * empty, so their getters return empty lists until a setter supplies null.
     */
    private java.util.List<Holding> holdings = new ArrayList<Holding>();
    private String lastUpdated;
    /**
     * Stays null when never set, so unboxing it directly can throw a NullPointerException.
     */
    private Boolean needDisclaimer;
    /**
     * Held as a string, so no total is derived from the holdings in this class.
     */
    private String total;
    private java.util.List<String> disclaimers = new ArrayList<String>();

    public String getCurrency() {
        return currency;
    }

    public java.util.List<String> getDisclaimers() {
        return disclaimers;
    }

    public java.util.List<Holding> getHoldings() {
        return holdings;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisclaimers(java.util.List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public void setHoldings(java.util.List<Holding> holdings) {
        this.holdings = holdings;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
