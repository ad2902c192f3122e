// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// one slice of a pie: its value and its label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return mLabel;
    }
}
