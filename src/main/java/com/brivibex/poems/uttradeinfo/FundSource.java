/*
 * Pairs a fund source's display label with its value as unchecked strings. Each is null until set,
 * and toString prints both.
 */
package com.brivibex.poems.uttradeinfo;

/**
 * One source of funds.
 */
public class FundSource {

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
        return "FundSource{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
