// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// the slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace = 0f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between neighbouring slices in pixels. */
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** Gap between neighbouring slices in dp. */
    public void setSliceSpace(float space) {
        mSliceSpace = Utils.convertDpToPixel(space);
    }
}
