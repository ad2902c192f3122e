/*
 * Groups the position rows of one currency with a currency-level unrealizedPL string. Holding owns
 * a list of these, and each one owns a list of this package's List rows.
 */
package com.brivibex.poems.stportfolioholdingsnew;

import java.util.ArrayList;

public class Currencie {

    private String currency;
    private String unrealizedPL;
    /**
     * Fully qualified because this package's List class shadows the simple name. The list starts
     * empty, so getList yields an empty list, not null, unless setList replaces it with null.
     */
    private java.util.List<List> list = new ArrayList<List>();

    public String getCurrency() {
        return currency;
    }

    public java.util.List<List> getList() {
        return list;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }
}
