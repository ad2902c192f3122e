/*
 * Pairs a period label with its performance return value, both plain unchecked strings. Each stays
 * null until set, and toString prints both.
 */
package com.brivibex.poems.utfundsdetailsperformanceinfo;

/**
 * Performance return of one period.
 */
public class PerformanceReturn {

    private String period;
    private String value;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PerformanceReturn{" + "period=" + period + ", " + "value=" + value + "}";
    }
}
