// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// draws line series: straight or smooth lines through the entries, optional dots on the
// points, and value texts above them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    /**
     * The cubic intensity is fixed at 0.2 here, unlike MPAndroidChart, where each LineDataSet sets
     * its own (0.2 by default).
     */
    private static final float CUBIC_INTENSITY = 0.2f;
    protected final LineDataProvider mChart;
    private final Path mPath = new Path();
    /**
     * One fixed radius serves every data set here, unlike MPAndroidChart, which takes the circle
     * radius from each data set.
     */
    private final float mCircleRadius = Utils.convertDpToPixel(4f);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The pixel points of the entries that the x animation phase has reached. */
    private float[][] points(LineDataSet set) {
        Transformer transformer = mChart.getTransformer(set.getAxisDependency());
        int count = Math.min(set.getEntryCount(),
                Math.max(1, (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX())));
        float[][] points = new float[count][];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            points[i] = transformer.valueToPixel(e.getX(), e.getY() * mAnimator.getPhaseY());
        }
        return points;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            float[][] p = points(set);
            mPath.reset();
            mPath.moveTo(p[0][0], p[0][1]);
            for (int i = 0; i + 1 < p.length; i++) {
                // Every mode other than CUBIC_BEZIER, STEPPED and HORIZONTAL_BEZIER among them,
                // comes out as straight segments in this stub, unlike MPAndroidChart.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float[] prev = p[Math.max(i - 1, 0)];
                    float[] next = p[Math.min(i + 2, p.length - 1)];
                    mPath.cubicTo(
                            p[i][0] + (p[i + 1][0] - prev[0]) * CUBIC_INTENSITY,
                            p[i][1] + (p[i + 1][1] - prev[1]) * CUBIC_INTENSITY,
                            p[i + 1][0] - (next[0] - p[i][0]) * CUBIC_INTENSITY,
                            p[i + 1][1] - (next[1] - p[i][1]) * CUBIC_INTENSITY,
                            p[i + 1][0], p[i + 1][1]);
                } else {
                    mPath.lineTo(p[i + 1][0], p[i + 1][1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
            mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(mPath, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < p.length; i++) {
                    mRenderPaint.setColor(set.getColor(i));
                    c.drawCircle(p[i][0], p[i][1], mCircleRadius, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueStyle(set);
            float[][] p = points(set);
            float lift = (set.isDrawCirclesEnabled() ? mCircleRadius : 0f) + mValueOffset;
            for (int i = 0; i < p.length; i++) {
                c.drawText(formatValue(set, set.getEntryForIndex(i).getY()), p[i][0], p[i][1] - lift,
                        mValuePaint);
            }
        }
    }
}
