// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// what is drawn over a chart for the selected value.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /** Called with the selected entry before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the selected value at that point of the chart. */
    void draw(Canvas canvas, float posX, float posY);
}
