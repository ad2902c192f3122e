/*
 * Pairs a payment mode's display label with its value as unchecked strings. Both stay null until
 * their setter runs, and toString prints the pair.
 */
package com.brivibex.poems.stockstradeinfo;

/**
 * One payment mode offered.
 */
public class PaymentMode {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PaymentMode{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
