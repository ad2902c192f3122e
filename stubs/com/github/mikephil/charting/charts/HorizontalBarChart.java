// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// a bar chart on its side: the x values run from the bottom up and the bars grow to the right;
// the x labels are on the left (position BOTTOM), the left axis on top and the right axis below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
