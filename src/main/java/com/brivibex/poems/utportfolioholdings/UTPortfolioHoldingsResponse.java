/*
 * Response that extends BaseResponse with a currency, the totals total, totalCost and
 * totalMarketValue as strings, lastUpdated, disclaimers with a needDisclaimer flag, and a list of
 * Holding groups, each with its own rows of entries.
 */
package com.brivibex.poems.utportfolioholdings;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;

public class UTPortfolioHoldingsResponse extends BaseResponse{

    private String currency;

    /**
     * Both lists start as empty ArrayLists, so their getters return a list rather than null until
     * a setter is passed null. The getters return these same lists, not copies, and java.util.List
     * is written in full because this package's List class hides it.
     */
    private java.util.List<String> disclaimers = new ArrayList<String>();

    private java.util.List<Holding> holdings = new ArrayList<Holding>();

    private String lastUpdated;

    /**
     * Boxed Boolean that is null until set; test it with Boolean.TRUE.equals(...) rather than
     * unboxing it.
     */
    private Boolean needDisclaimer;

    /**
     * total, totalCost and totalMarketValue are stored as given; nothing here sums them from the
     * holdings.
     */
    private String total;

    private String totalCost;

    private String totalMarketValue;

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

    public String getTotalCost() {
        return totalCost;
    }

    public String getTotalMarketValue() {
        return totalMarketValue;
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

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setTotalMarketValue(String totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }
}
