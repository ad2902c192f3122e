/*
 * Pairs a display label with an integer id for one order type, and trade-info Data keeps a list of
 * these.
 */
package com.brivibex.poems.fttradeinfo;

public class OrderType {

    private String display;
    private Integer id;

    public String getDisplay() {
        return display;
    }

    public Integer getId() {
        return id;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
