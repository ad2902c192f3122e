// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// one bar; a stacked bar has several values, drawn one on top of the other, and its y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] mYVals;
    private float mPositiveSum;
    private float mNegativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        for (float v : vals) {
            if (v >= 0) {
                mPositiveSum += v;
            } else {
                mNegativeSum -= v;
            }
        }
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    /** Sum of the positive stacked values (the plain value when it is positive). */
    public float getPositiveSum() {
        return isStacked() ? mPositiveSum : Math.max(getY(), 0f);
    }

    /** Sum of the negative stacked values as a positive number. */
    public float getNegativeSum() {
        return isStacked() ? mNegativeSum : Math.max(-getY(), 0f);
    }
}
