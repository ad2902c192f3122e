// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// draws bars: each entry as a rectangle from 0 to its value (stacked parts one after the
// other), bar width from the BarData, one colour per entry or per stack part. Subclasses may
// change the shape of a bar in drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        // Every data set with entries is drawn here, unlike MPAndroidChart, which skips data sets
        // that are not visible.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] vals = e.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(dataSet.getColor(j));
                drawBar(c, transformer, e.getX(), half, 0f, e.getY() * phaseY);
                continue;
            }
            float positive = 0f;
            float negative = 0f;
            for (int k = 0; k < vals.length; k++) {
                float from;
                float to;
                if (vals[k] >= 0) {
                    from = positive;
                    positive += vals[k];
                    to = positive;
                } else {
                    from = negative;
                    negative += vals[k];
                    to = negative;
                }
                mRenderPaint.setColor(dataSet.getColor(k));
                drawBar(c, transformer, e.getX(), half, from * phaseY, to * phaseY);
            }
        }
    }

    private void drawBar(Canvas c, Transformer transformer, float x, float half, float y0, float y1) {
        transformer.rectValuesToPixel(x - half, x + half, y0, y1, mBarRect);
        drawBar(c, mBarRect, mRenderPaint);
    }

    /** Draws one bar (or stack part) filling the rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        // This limit ignores zoom, unlike MPAndroidChart, which compares the entry count with the
        // maximum times the viewport's horizontal scale.
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) {
            return;
        }
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueStyle(set);
            Transformer transformer = mChart.getTransformer(set.getAxisDependency());
            float textSize = mValuePaint.getTextSize();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] p = transformer.valueToPixel(e.getX(), e.getY() * mAnimator.getPhaseY());
                // Past the bar's end when "above" is on, just inside it otherwise: the text goes
                // towards higher values for a positive bar drawn above and a negative one inside.
                boolean towardsHigher = (e.getY() >= 0) == above;
                // A stacked bar gets one text for its total here, unlike MPAndroidChart, which
                // draws a text for each stack part.
                String text = formatValue(set, e.getY());
                if (transformer.isHorizontal()) {
                    mValuePaint.setTextAlign(towardsHigher ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float x = towardsHigher ? p[0] + mValueOffset : p[0] - mValueOffset;
                    c.drawText(text, x, p[1] + textSize / 3f, mValuePaint);
                } else {
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    float y = towardsHigher ? p[1] - mValueOffset : p[1] + mValueOffset + textSize;
                    c.drawText(text, p[0], y, mValuePaint);
                }
            }
        }
    }
}
