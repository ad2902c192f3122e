// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// what every part of a chart has: on/off, text size and colour, and offsets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** Text size in pixels. */
    public float getTextSize() {
        return mTextSize;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** Horizontal gap between the component's text and what it labels, in pixels. */
    public float getXOffset() {
        return mXOffset;
    }

    /** Vertical gap between the component's text and what it labels, in pixels. */
    public float getYOffset() {
        return mYOffset;
    }

    /** Vertical gap in dp. */
    public void setYOffset(float offset) {
        mYOffset = Utils.convertDpToPixel(offset);
    }
}
