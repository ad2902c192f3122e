// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// turns a value into the text drawn for it (axis labels and value texts).
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
