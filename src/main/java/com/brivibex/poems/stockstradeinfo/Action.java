/*
 * Pairs the label shown for a trade action with the value it stands for. Both are unchecked
 * strings that stay null until set, and toString prints both.
 */
package com.brivibex.poems.stockstradeinfo;

/**
 * One trade action (text shown, value sent).
 */
public class Action {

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
        return "Action{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
