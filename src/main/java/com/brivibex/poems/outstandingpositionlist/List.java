package com.brivibex.poems.outstandingpositionlist;

/**
 * One outstanding position row as passed to the details screen (JSON of the position list row):
 * counter, name and product with its icon.
 */
public class List {

    private String counterID;
    private String name;
    private String product;
    private String productIcon;

    public String getCounterID() {
        return counterID;
    }

    public String getName() {
        return name;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }
}
