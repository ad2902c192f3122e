/*
 * Groups position rows under one currency code, together with a currency-level unrealizedPL
 * string. Holding keeps a list of these, and each one keeps its rows in a list of this package's
 * List type.
 */
package com.brivibex.poems.stportfolioholdings;

import java.util.ArrayList;

public class Currencie {

    private String currency;
    private String unrealizedPL;
    /**
     * The collection type is written as java.util.List in full because this package's List class
     * takes the simple name. The list starts empty, so getList returns an empty list rather than
     * null until setList is passed null.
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
