// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// an axis: its range (from the data, or fixed), its labels and how its lines are drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mValueFormatter;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = Utils.convertDpToPixel(1f);
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = Utils.convertDpToPixel(1f);
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mCenterAxisLabels;
    private float mGranularity;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    protected float mSpaceMin;
    protected float mSpaceMax;

    /** The range in force, set by calculate or fixed by setAxisMinimum / setAxisMaximum. */
    protected float mAxisMinimum;
    protected float mAxisMaximum;

    /** Values that get a label, and where their labels go (shifted when labels are centred). */
    protected float[] mEntries = new float[0];
    protected float[] mLabelPositions = new float[0];
    private int mDecimals;

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** Axis line width in pixels. */
    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Axis line width in dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = Utils.convertDpToPixel(width);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** About this many labels, at round steps. */
    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(0, count);
        mForceLabels = force;
    }

    /** Labels sit in the middle between two label values instead of on them. */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** The smallest step between labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** Fixes the lower end of the axis. */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    /** The lower end follows the data again. */
    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    /** The upper end follows the data again. */
    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Fixes the upper end of the axis. */
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    /** Room left below the smallest value, in axis units. */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }

    /** Room left above the largest value, in axis units. */
    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    /** Sets the range from the data's smallest and largest value, unless it is fixed. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            if (!mCustomAxisMin) {
                min = min - 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** Works out the label values for the part of the axis from min to max that is shown. */
    public void computeLabels(float min, float max) {
        double range = Math.abs(max - min);
        if (mLabelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[0];
            mLabelPositions = new float[0];
            return;
        }
        double interval;
        if (mForceLabels) {
            int count = Math.max(mLabelCount, 2);
            interval = range / (count - 1);
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mEntries[i] = (float) (min + i * interval);
            }
        } else {
            interval = niceStep(range / mLabelCount);
            if (mGranularity > 0 && interval < mGranularity) {
                interval = mGranularity;
            }
            double first = Math.ceil(min / interval) * interval;
            if (mCenterAxisLabels) {
                first -= interval;
            }
            double last = Math.floor(max / interval) * interval;
            int count = (int) Math.max(0, Math.round((last - first) / interval) + 1);
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                double v = first + i * interval;
                mEntries[i] = (float) (Math.abs(v) < interval / 1e6 ? 0 : v);
            }
        }
        mLabelPositions = new float[mEntries.length];
        for (int i = 0; i < mEntries.length; i++) {
            mLabelPositions[i] = mCenterAxisLabels ? (float) (mEntries[i] + interval / 2) : mEntries[i];
        }
        mDecimals = interval >= 1 ? 0 : (int) Math.ceil(-Math.log10(interval));
    }

    /** The smallest of 1, 2, 5 times a power of ten that is not below the raw step. */
    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    public float[] getEntries() {
        return mEntries;
    }

    public float[] getLabelPositions() {
        return mLabelPositions;
    }

    /** The text of a label value, through the formatter when one is set. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value);
        }
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (mDecimals > 0) {
            pattern.append('.');
            for (int i = 0; i < mDecimals; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }
}
