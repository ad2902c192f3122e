/*
 * Describes one withdrawal type as a text and value pair plus the list of currency strings it
 * supports.
 */
package com.brivibex.poems.stockswithdrawalforminfo;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalType {

    private List<String> supportedCurrency;
    private String text;
    private String value;

    /**
     * Sets supportedCurrency to an empty list, so its getter returns non-null on a new instance
     * until setSupportedCurrency stores another reference, possibly null.
     */
    public WithdrawalType() {
        supportedCurrency = new ArrayList<String>();
    }

    public List<String> getSupportedCurrency() {
        return supportedCurrency;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setSupportedCurrency(List<String> supportedCurrency) {
        this.supportedCurrency = supportedCurrency;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
