/*
 * Pairs a display text with a value, both strings held through a getter and setter.
 */
package com.brivibex.poems.cfdcurrencyconversionforminfo;

/**
 * One conversion type offered by the form.
 */
public class ConversionType {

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
        // Prints both fields in order; with text set to X and value unset, the result is
        // ConversionType{text=X, value=null}.
        return "ConversionType{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
