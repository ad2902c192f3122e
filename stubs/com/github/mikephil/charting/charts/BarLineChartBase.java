// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// the base of the charts with axes (line, bar, combined). It works out the axes' ranges and
// labels, lays out the content area, draws grid, axis lines, labels and borders around the data,
// and handles taps (select the nearest value) and drags (scroll when fewer x values are
// visible than the data has). Pinch and double-tap zoom are not done; their settings are held.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Axis ranges, the visible x window and both transformers are rebuilt from the data at each draw,
 * so a drag only moves the window's start, which the next draw clamps. MPAndroidChart instead
 * keeps a viewport matrix in its ViewPortHandler that pinch, double-tap and drag all change.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler, isHorizontal());
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler, isHorizontal());

    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mAutoScaleMinMaxEnabled;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private float mMinOffset = Utils.convertDpToPixel(15f);
    private int mMaxVisibleCount = 100;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewXStart = Float.NaN;
    private float mViewXMin;
    private float mViewXMax;
    private boolean mCustomViewPort;
    private final float[] mViewPortOffsets = new float[4];

    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mTouchStartX;
    private float mTouchStartY;
    private float mLastTouchX;
    private float mLastTouchY;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** True for a chart whose x axis runs up the side and whose bars grow to the right. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room added on both ends of the x range so bars at the ends show whole. */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the y ranges always reach 0 (bars grow from 0). */
    protected boolean includesZero() {
        return false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    /**
     * These flags are only read back by the isScale getters, and no gesture here scales the chart
     * along either axis. In MPAndroidChart they allow pinch scaling along x, y or both.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    /** Whether a drag scrolls along x when not all x values fit (see setVisibleXRangeMaximum). */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }

    /**
     * The flag is only stored: calculateYAxis always fits each y axis to all of the data.
     * MPAndroidChart, when this is on, refits the y axes to the entries inside the visible x range
     * as the chart scrolls.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** Fills the content area with a light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Draws a line around the content area. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Smallest room around the content area, in pixels. */
    public float getMinOffset() {
        return mMinOffset;
    }

    /** Smallest room around the content area, in dp. */
    public void setMinOffset(float offset) {
        mMinOffset = Utils.convertDpToPixel(offset);
    }

    /** Value texts are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    /** At most this many x units are shown at once; dragging scrolls through the rest. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Fixed room on each side of the content area, in pixels, instead of the computed one. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPort = true;
        mViewPortOffsets[0] = left;
        mViewPortOffsets[1] = top;
        mViewPortOffsets[2] = right;
        mViewPortOffsets[3] = bottom;
        invalidate();
    }

    // ---- layout ----

    private void prepare() {
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        calculateYAxis(mAxisLeft);
        calculateYAxis(mAxisRight);

        float fullRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        float visibleRange = Math.min(fullRange, mVisibleXRangeMaximum);
        if (Float.isNaN(mViewXStart)) {
            mViewXStart = mXAxis.getAxisMinimum();
        }
        mViewXStart = Math.max(mXAxis.getAxisMinimum(),
                Math.min(mViewXStart, mXAxis.getAxisMaximum() - visibleRange));
        mViewXMin = mViewXStart;
        mViewXMax = mViewXStart + visibleRange;

        mXAxis.computeLabels(mViewXMin, mViewXMax);
        mAxisLeft.computeLabels(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mAxisRight.computeLabels(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());

        computeOffsets();
        mLeftTransformer.prepare(mViewXMin, mViewXMax, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum());
        mRightTransformer.prepare(mViewXMin, mViewXMax, mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum());
    }

    private void calculateYAxis(YAxis axis) {
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (includesZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        axis.calculate(min, max);
    }

    private void computeOffsets() {
        if (mCustomViewPort) {
            mViewPortHandler.restrainViewPort(mViewPortOffsets[0], mViewPortOffsets[1],
                    mViewPortOffsets[2], mViewPortOffsets[3]);
            return;
        }
        float left = 0f;
        float top = 0f;
        float right = 0f;
        float bottom = 0f;
        if (!isHorizontal()) {
            if (mAxisLeft.isEnabled()) {
                left += maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset();
            }
            if (mAxisRight.isEnabled()) {
                right += maxLabelWidth(mAxisRight) + mAxisRight.getXOffset();
            }
            if (mXAxis.isEnabled()) {
                float height = labelHeight(mXAxis) + mXAxis.getYOffset();
                if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                    bottom += height;
                } else {
                    top += height;
                }
            }
        } else {
            if (mAxisLeft.isEnabled()) {
                top += labelHeight(mAxisLeft) + mAxisLeft.getYOffset();
            }
            if (mAxisRight.isEnabled()) {
                bottom += labelHeight(mAxisRight) + mAxisRight.getYOffset();
            }
            if (mXAxis.isEnabled()) {
                float width = maxLabelWidth(mXAxis) + mXAxis.getXOffset();
                if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                    left += width;
                } else {
                    right += width;
                }
            }
        }
        mViewPortHandler.restrainViewPort(left + mExtraLeftOffset + mMinOffset,
                top + mExtraTopOffset + mMinOffset, right + mExtraRightOffset + mMinOffset,
                bottom + mExtraBottomOffset + mMinOffset);
    }

    private float maxLabelWidth(AxisBase axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (float value : axis.getEntries()) {
            max = Math.max(max, mLabelPaint.measureText(axis.getFormattedLabel(value)));
        }
        return max;
    }

    private float labelHeight(AxisBase axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    // ---- drawing ----

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawGridLines(canvas, content);

        int saveId = canvas.save();
        canvas.clipRect(content);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        canvas.restoreToCount(saveId);

        drawAxisLines(canvas, content);
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawXLabels(canvas, content);
        drawYLabels(canvas, content, mAxisLeft);
        drawYLabels(canvas, content, mAxisRight);
    }

    private boolean inView(float x) {
        float eps = (mViewXMax - mViewXMin) * 1e-4f;
        return x >= mViewXMin - eps && x <= mViewXMax + eps;
    }

    private void drawGridLines(Canvas canvas, RectF c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            mLinePaint.setStrokeWidth(mXAxis.getGridLineWidth());
            for (float x : mXAxis.getLabelPositions()) {
                if (!inView(x)) {
                    continue;
                }
                float p = mLeftTransformer.xToPixel(x);
                if (isHorizontal()) {
                    canvas.drawLine(c.left, p, c.right, p, mLinePaint);
                } else {
                    canvas.drawLine(p, c.top, p, c.bottom, mLinePaint);
                }
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            Transformer t = getTransformer(axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                mLinePaint.setStrokeWidth(axis.getGridLineWidth());
                for (float y : axis.getLabelPositions()) {
                    drawYLine(canvas, c, t.yToPixel(y));
                }
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0f
                    && axis.getAxisMaximum() >= 0f) {
                mLinePaint.setColor(axis.getZeroLineColor());
                mLinePaint.setStrokeWidth(axis.getZeroLineWidth());
                drawYLine(canvas, c, getTransformer(axis.getAxisDependency()).yToPixel(0f));
            }
        }
    }

    /** A line across the content area at a y pixel position. */
    private void drawYLine(Canvas canvas, RectF c, float p) {
        if (isHorizontal()) {
            canvas.drawLine(p, c.top, p, c.bottom, mLinePaint);
        } else {
            canvas.drawLine(c.left, p, c.right, p, mLinePaint);
        }
    }

    private void drawAxisLines(Canvas canvas, RectF c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            if (isHorizontal()) {
                float x = bottom ? c.left : c.right;
                canvas.drawLine(x, c.top, x, c.bottom, mLinePaint);
            } else {
                float y = bottom ? c.bottom : c.top;
                canvas.drawLine(c.left, y, c.right, y, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
                continue;
            }
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(axis.getAxisLineWidth());
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            if (isHorizontal()) {
                float y = left ? c.top : c.bottom;
                canvas.drawLine(c.left, y, c.right, y, mLinePaint);
            } else {
                float x = left ? c.left : c.right;
                canvas.drawLine(x, c.top, x, c.bottom, mLinePaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, RectF c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float[] entries = mXAxis.getEntries();
        float[] positions = mXAxis.getLabelPositions();
        for (int i = 0; i < entries.length; i++) {
            if (!inView(positions[i])) {
                continue;
            }
            String text = mXAxis.getFormattedLabel(entries[i]);
            float p = mLeftTransformer.xToPixel(positions[i]);
            if (isHorizontal()) {
                mLabelPaint.setTextAlign(bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = bottom ? c.left - mXAxis.getXOffset() : c.right + mXAxis.getXOffset();
                canvas.drawText(text, x, p - (fm.ascent + fm.descent) / 2f, mLabelPaint);
            } else {
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mLabelPaint.measureText(text) / 2f;
                    p = Math.max(half, Math.min(getWidth() - half, p));
                }
                float y = bottom ? c.bottom + mXAxis.getYOffset() - fm.ascent
                        : c.top - mXAxis.getYOffset() - fm.descent;
                canvas.drawText(text, p, y, mLabelPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, RectF c, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        Transformer t = getTransformer(axis.getAxisDependency());
        float[] entries = axis.getEntries();
        float[] positions = axis.getLabelPositions();
        for (int i = 0; i < entries.length; i++) {
            String text = axis.getFormattedLabel(entries[i]);
            float p = t.yToPixel(positions[i]);
            if (isHorizontal()) {
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                float y = left ? c.top - axis.getYOffset() - fm.descent
                        : c.bottom + axis.getYOffset() - fm.ascent;
                canvas.drawText(text, p, y, mLabelPaint);
            } else {
                mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? c.left - axis.getXOffset() : c.right + axis.getXOffset();
                canvas.drawText(text, x, p - (fm.ascent + fm.descent) / 2f, mLabelPaint);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        return getTransformer(set.getAxisDependency()).valueToPixel(entry.getX(), entry.getY());
    }

    // ---- touch ----

    private boolean canDrag() {
        return mDragEnabled && mViewXMax - mViewXMin
                < mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = mLastTouchX = event.getX();
                mTouchStartY = mLastTouchY = event.getY();
                mDragging = false;
                if (parent != null && canDrag()) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mDragging && Math.hypot(event.getX() - mTouchStartX,
                        event.getY() - mTouchStartY) > slop) {
                    mDragging = true;
                }
                if (mDragging && canDrag()) {
                    RectF c = mViewPortHandler.getContentRect();
                    float visible = mViewXMax - mViewXMin;
                    mViewXStart += isHorizontal()
                            ? (event.getY() - mLastTouchY) / c.height() * visible
                            : -(event.getX() - mLastTouchX) / c.width() * visible;
                    invalidate();
                }
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                    selectNearest(event.getX(), event.getY());
                }
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry whose x is nearest to the tap, among the sets that allow selection. */
    private void selectNearest(float px, float py) {
        if (!isHighlightPerTapEnabled()) {
            return;
        }
        float x = mLeftTransformer.pixelToX(isHorizontal() ? py : px);
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Only the x distance counts, and because the comparison is strict, a tie keeps
                // the earlier data set. MPAndroidChart's highlighter also uses the distance in y
                // to choose among data sets at that x.
                float distance = Math.abs(e.getX() - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null) {
            highlightValue(null, null);
        } else {
            highlightValue(new Highlight(best.getX(), best.getY(), bestSet), best);
        }
    }
}
