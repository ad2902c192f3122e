// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// a y axis (a chart has one on the left and one on the right; each data set belongs to one).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    /** The axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;
    private float mZeroLineWidth = Utils.convertDpToPixel(1f);

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    /** Room above the largest value, in percent of the data's range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    /** Room below the smallest value, in percent of the data's range. */
    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    /** Draws a line at the value 0. */
    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    /** Zero line width in pixels. */
    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    /** Zero line width in dp. */
    public void setZeroLineWidth(float width) {
        mZeroLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.max(Math.abs(dataMax), 1f);
        }
        mSpaceMin = range / 100f * mSpaceBottom;
        mSpaceMax = range / 100f * mSpaceTop;
        super.calculate(dataMin, dataMax);
    }
}
