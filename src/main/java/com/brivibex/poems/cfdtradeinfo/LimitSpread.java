/*
 * Holds a limit spread range's max and min and its step size as strings, so any numeric comparison
 * needs them parsed first.
 */
package com.brivibex.poems.cfdtradeinfo;

/**
 * Allowed limit spread range and step.
 */
public class LimitSpread {

    /**
     * Nothing here checks that min is below max or that size fits the range.
     */
    private String max;
    private String min;
    private String size;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Prints max, min and size in that order; unset fields appear as null.
        return "LimitSpread{" + "max=" + max + ", " + "min=" + min + ", " + "size=" + size + "}";
    }
}
