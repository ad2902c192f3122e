// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// maps data values to pixels of the content area for one y axis. In a horizontal chart the
// x values run from the bottom up and the y values from left to right.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private final boolean mHorizontal;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler, boolean horizontal) {
        mViewPortHandler = viewPortHandler;
        mHorizontal = horizontal;
    }

    /** The x values from xMin to xMax and the y values from yMin to yMax fill the content area. */
    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        mXMin = xMin;
        mXRange = xMax - xMin == 0f ? 1f : xMax - xMin;
        mYMin = yMin;
        mYRange = yMax - yMin == 0f ? 1f : yMax - yMin;
    }

    /** Pixel position of an x value along the x axis (horizontal in a normal chart). */
    public float xToPixel(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (x - mXMin) / mXRange;
        return mHorizontal ? c.bottom - f * c.height() : c.left + f * c.width();
    }

    /** Pixel position of a y value along the y axis (vertical in a normal chart). */
    public float yToPixel(float y) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (y - mYMin) / mYRange;
        return mHorizontal ? c.left + f * c.width() : c.bottom - f * c.height();
    }

    /** The point of a value pair as {px, py}. */
    public float[] valueToPixel(float x, float y) {
        return mHorizontal ? new float[] {yToPixel(y), xToPixel(x)}
                : new float[] {xToPixel(x), yToPixel(y)};
    }

    /** The x value at a pixel position along the x axis. */
    public float pixelToX(float pixel) {
        RectF c = mViewPortHandler.getContentRect();
        float f = mHorizontal ? (c.bottom - pixel) / c.height() : (pixel - c.left) / c.width();
        return mXMin + f * mXRange;
    }

    /** The pixel rectangle covering x from x0 to x1 and y from y0 to y1. */
    public void rectValuesToPixel(float x0, float x1, float y0, float y1, RectF out) {
        float ax = xToPixel(x0);
        float bx = xToPixel(x1);
        float ay = yToPixel(y0);
        float by = yToPixel(y1);
        if (mHorizontal) {
            out.set(Math.min(ay, by), Math.min(ax, bx), Math.max(ay, by), Math.max(ax, bx));
        } else {
            out.set(Math.min(ax, bx), Math.min(ay, by), Math.max(ax, bx), Math.max(ay, by));
        }
    }

    public boolean isHorizontal() {
        return mHorizontal;
    }
}
