// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// what the charts read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** Recomputes the smallest and largest x and y after the entries changed. */
    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();

    /** The first colour. */
    int getColor();

    /** The colour for an entry (or a stack part), repeating the colours when there are fewer. */
    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    /** The formatter of the drawn values, or null for the chart's default. */
    ValueFormatter getValueFormatter();

    int getValueTextColor();

    /** Text size of the drawn values in pixels. */
    float getValueTextSize();

    boolean isHighlightEnabled();
}
