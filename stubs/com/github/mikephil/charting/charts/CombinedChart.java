// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// a chart of bar series with line series drawn over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class CombinedChart extends BarLineChartBase<CombinedData>
        implements BarDataProvider, LineDataProvider {

    {
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    /**
     * Always true in this stub, unlike the library's CombinedChart, where
     * setDrawValueAboveBar(false) moves the value texts inside the bars.
     */
    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return true;
    }

    private boolean hasBars() {
        BarData bars = getBarData();
        return bars != null && bars.getEntryCount() > 0;
    }

    @Override
    protected float getXPadding() {
        return hasBars() ? getBarData().getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean includesZero() {
        return hasBars();
    }
}
