/*
 * Pairs display text with an Integer id. Because id is boxed it may be null, and unboxing a null
 * id to int throws NullPointerException.
 */
package com.brivibex.poems.fxinvesttradeinfo;

/**
 * One order type.
 */
public class OrderType {

    private String display;
    private Integer id;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints display and then id; an unset field appears as null.
        return "OrderType{" + "display=" + display + ", " + "id=" + id + "}";
    }
}
