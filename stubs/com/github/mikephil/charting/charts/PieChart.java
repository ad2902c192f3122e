// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// a pie (a donut when it has a hole). Slices start at the top and go clockwise, each as large as
// its share of the sum; a tap on a slice selects it (it is drawn out a little and the marker
// shows), a drag turns the pie when rotation is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    /**
     * Fixed at 8 dp in this stub, unlike the library, where the pie data set's setSelectionShift
     * sets how far the selected slice is drawn out.
     */
    private final float mSelectionShift = Utils.convertDpToPixel(8f);

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.0");

    /** Filled while drawing: the centre, the radius and each slice's start and sweep angle. */
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    private float[] mStartAngles = new float[0];
    private float[] mSweepAngles = new float[0];

    private float mTouchStartX;
    private float mTouchStartY;
    private float mLastAngle;
    private boolean mDragging;

    public PieChart(Context context) {
        super(context);
        initPaints();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(100);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Value texts show each slice's percentage of the sum instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /** Whether a drag turns the pie. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    /** Hole radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** Alpha (0-255) of the ring around the hole. */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    /** Whether each slice shows its entry's label. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        int count = set == null ? 0 : set.getEntryCount();
        float left = getPaddingLeft() + mExtraLeftOffset;
        float top = getPaddingTop() + mExtraTopOffset;
        float right = getWidth() - getPaddingRight() - mExtraRightOffset;
        float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset;
        mCenterX = (left + right) / 2f;
        mCenterY = (top + bottom) / 2f;
        mRadius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - mSelectionShift);
        mStartAngles = new float[count];
        mSweepAngles = new float[count];
        if (sum <= 0f || mRadius <= 0f) {
            return;
        }

        float phase = mAnimator.getPhaseY();
        int nonEmpty = 0;
        for (int i = 0; i < count; i++) {
            if (set.getEntryForIndex(i).getY() > 0f) {
                nonEmpty++;
            }
        }
        float gap = nonEmpty > 1 ? (float) Math.toDegrees(set.getSliceSpace() / mRadius) : 0f;
        float angle = mRotationAngle;
        for (int i = 0; i < count; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.max(e.getY(), 0f) / sum * 360f * phase;
            mStartAngles[i] = angle;
            mSweepAngles[i] = sweep;
            if (sweep > 0f) {
                float r = e == mHighlightEntry ? mRadius + mSelectionShift : mRadius;
                mOval.set(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r);
                mSlicePaint.setColor(set.getColor(i));
                float drawn = Math.max(sweep - gap, Math.min(sweep, 0.5f));
                canvas.drawArc(mOval, angle + (sweep - drawn) / 2f, drawn, true, mSlicePaint);
            }
            angle += sweep;
        }

        if (mHoleRadiusPercent > 0f) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent
                    && mTransparentCirclePaint.getAlpha() > 0) {
                canvas.drawCircle(mCenterX, mCenterY,
                        mRadius * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            }
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        drawTexts(canvas, set, sum);
    }

    /** Entry labels and value texts in the middle of each slice's ring. */
    private void drawTexts(Canvas canvas, PieDataSet set, float sum) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !mDrawEntryLabels) {
            return;
        }
        Paint.FontMetrics fm;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (mSweepAngles[i] <= 0f) {
                continue;
            }
            PieEntry e = set.getEntryForIndex(i);
            float[] p = sliceCenter(i);
            String label = mDrawEntryLabels ? e.getLabel() : null;
            boolean hasLabel = label != null && !label.isEmpty();
            if (values) {
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(set.getValueTextSize());
                fm = mTextPaint.getFontMetrics();
                float value = mUsePercentValues ? e.getY() / sum * 100f : e.getY();
                ValueFormatter formatter = set.getValueFormatter();
                String text = formatter != null ? formatter.getFormattedValue(value)
                        : mDefaultFormat.format(value) + (mUsePercentValues ? " %" : "");
                float y = hasLabel ? p[1] - fm.descent : p[1] - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(text, p[0], y, mTextPaint);
            }
            if (hasLabel) {
                // Entry labels are always white at 10 dp in this stub, unlike the library's
                // PieChart, where setEntryLabelColor and setEntryLabelTextSize change them.
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(Utils.convertDpToPixel(10f));
                fm = mTextPaint.getFontMetrics();
                float y = values ? p[1] - fm.ascent : p[1] - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(label, p[0], y, mTextPaint);
            }
        }
    }

    /** The middle of slice i: half way round it, half way between the hole and the rim. */
    private float[] sliceCenter(int i) {
        double angle = Math.toRadians(mStartAngles[i] + mSweepAngles[i] / 2f);
        float inner = mRadius * Math.max(mHoleRadiusPercent, 0f) / 100f;
        float r = mHoleRadiusPercent > 0f ? (inner + mRadius) / 2f : mRadius * 0.65f;
        return new float[] {mCenterX + (float) (r * Math.cos(angle)),
                mCenterY + (float) (r * Math.sin(angle))};
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        int index = (int) highlight.getX();
        if (index < 0 || index >= mSweepAngles.length) {
            return null;
        }
        return sliceCenter(index);
    }

    /** The angle of a point around the centre, 0 at three o'clock, growing clockwise. */
    private float angleOf(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        return (float) ((angle % 360 + 360) % 360);
    }

    /**
     * In this stub, touches are handled here and the OnChartGestureListener is never called,
     * unlike the library, whose touch listener reports gesture start, end and taps to it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mLastAngle = angleOf(event.getX(), event.getY());
                mDragging = false;
                if (mRotationEnabled && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mDragging && Math.hypot(event.getX() - mTouchStartX,
                        event.getY() - mTouchStartY) > slop) {
                    mDragging = true;
                }
                float angle = angleOf(event.getX(), event.getY());
                if (mDragging && mRotationEnabled) {
                    mRotationAngle = ((mRotationAngle + angle - mLastAngle) % 360 + 360) % 360;
                    invalidate();
                }
                mLastAngle = angle;
                return true;
            // In this stub, the pie stops turning as soon as the finger lifts, unlike the
            // library's PieChart, where drag deceleration is on by default and lets the turn run
            // on after a fling.
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                    selectSliceAt(event.getX(), event.getY());
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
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

    private void selectSliceAt(float x, float y) {
        if (!isHighlightPerTapEnabled()) {
            return;
        }
        double distance = Math.hypot(x - mCenterX, y - mCenterY);
        float hole = mRadius * Math.max(mHoleRadiusPercent, 0f) / 100f;
        if (distance > mRadius + mSelectionShift || distance < hole) {
            highlightValue(null, null);
            return;
        }
        float angle = angleOf(x, y);
        for (int i = 0; i < mSweepAngles.length; i++) {
            float from = ((mStartAngles[i] % 360) + 360) % 360;
            float into = ((angle - from) % 360 + 360) % 360;
            if (mSweepAngles[i] > 0f && into < mSweepAngles[i]) {
                PieEntry e = mData.getDataSet().getEntryForIndex(i);
                highlightValue(new Highlight(i, e.getY(), 0), e);
                return;
            }
        }
        highlightValue(null, null);
    }
}
