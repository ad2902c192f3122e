/*
 * One holding group with currency, cost, market value and unrealizedPL as strings, plus a list of
 * row objects of this package's List class. UTPortfolioHoldingsResponse keeps a list of these
 * groups.
 */
package com.brivibex.poems.utportfolioholdings;

import java.util.ArrayList;

public class Holding {

    private String cost;

    private String currency;

    /**
     * The element type List is this package's class, which hides java.util.List inside the
     * package, so the collection type itself has to be written out in full as java.util.List.
     */
    private java.util.List<List> list = new ArrayList<List>();

    private String marketValue;

    private String unrealizedPL;

    public String getCost() {
        return cost;
    }

    public String getCurrency() {
        return currency;
    }

    public java.util.List<List> getList() {
        return list;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }
}
