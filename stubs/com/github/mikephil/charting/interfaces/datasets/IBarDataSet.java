// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** True when the bars hold several stacked values. */
    boolean isStacked();
}
