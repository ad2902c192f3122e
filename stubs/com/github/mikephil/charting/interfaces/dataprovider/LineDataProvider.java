// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// what a line renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
    LineData getLineData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    /** Value texts are drawn only while the chart has fewer entries than this. */
    int getMaxVisibleCount();
}
