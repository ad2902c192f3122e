/*
 * Top of the holdings reply. It extends BaseResponse and adds a currency, a total, a lastUpdated
 * string, a needDisclaimer flag with its disclaimer texts, and the holdings tree. That tree
 * branches into Holding, then Currencie, then List rows.
 */
package com.brivibex.poems.stportfolioholdings;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;

public class STPortfolioHoldingsResponse extends BaseResponse {

    private String currency;

    /**
     * java.util.List is written out because List in this package is the row class. Both lists
     * start empty, so their getters return empty lists, not null, until a setter passes null.
     */
    private java.util.List<Holding> holdings = new ArrayList<Holding>();
    private String lastUpdated;
    /**
     * Null until set, so unboxing it directly can throw a NullPointerException.
     */
    private Boolean needDisclaimer;
    /**
     * Kept as a string, so no sum over the holdings is computed here.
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
