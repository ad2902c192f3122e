/*
 * Pairs a withdrawal type's display label with its value, both unchecked strings. Each stays null
 * until set, and toString prints both.
 */
package com.brivibex.poems.stwithdrawalforminfo;

/**
 * One supported withdrawal type.
 */
public class SupportedWithdrawalType {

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
        return "SupportedWithdrawalType{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
