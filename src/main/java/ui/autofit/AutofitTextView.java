/*
 * Keeps the text within the view's width by lowering the applied size from a remembered maximum in
 * 1px steps until it fits or reaches the minimum. Changes to the text, the width, the minimum or
 * an outside setTextSize all trigger refit. The maximum is taken only from setTextSize calls made
 * outside refit, which the mFitting flag tells apart.
 */
package ui.autofit;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its text size (down to {@link #setMinTextSize(int)} sp, 8 by default) until
 * the text fits its width within getMaxLines() lines; setTextSize sets the largest size used.
 */
public class AutofitTextView extends AppCompatTextView {

    private static final float DEFAULT_MIN_TEXT_SIZE_SP = 8f;

    private float mMaxTextSizePx;
    private float mMinTextSizePx;
    private boolean mFitting = false;
    private final TextPaint mPaint = new TextPaint();

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size given by attributes or style becomes the largest size.
        mMaxTextSizePx = getTextSize();
        // Converted with the scaled density, so the minimum follows the user's font scale.
        mMinTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    /** Smallest size the text may shrink to, in sp. */
    public void setMinTextSize(int minSizeSp) {
        mMinTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minSizeSp,
                getResources().getDisplayMetrics());
        refit();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Without this guard, each shrink made by refit would become the new maximum, and the text
        // could never grow back when it gets shorter or the view wider.
        if (!mFitting) {
            mMaxTextSizePx = getTextSize();
            refit();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width takes part in fitting, so height-only changes are skipped.
        if (w != oldw) refit();
    }

    private void refit() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence text = getText();
        // Before layout the width is 0, so nothing is fitted until onSizeChanged brings a real
        // width.
        if (width <= 0 || text == null || mMaxTextSizePx <= 0) return;
        // An unlimited line count is fitted as a single line.
        int maxLines = getMaxLines() > 0 && getMaxLines() != Integer.MAX_VALUE ? getMaxLines() : 1;
        float size = mMaxTextSizePx;
        // Copies the view's typeface and flags into a separate paint, so measuring never changes
        // the paint the view draws with.
        mPaint.set(getPaint());
        // With a max of 20px and a min of 10.5px, this tries 20, 19, and so on down to 11, then
        // 10.5. It stops at the minimum even if the text still does not fit there.
        while (size > mMinTextSizePx && !fits(text, size, width, maxLines)) {
            size = Math.max(mMinTextSizePx, size - 1f);
        }
        mFitting = true;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mFitting = false;
    }

    private boolean fits(CharSequence text, float sizePx, int width, int maxLines) {
        mPaint.setTextSize(sizePx);
        if (maxLines == 1) {
            return mPaint.measureText(text, 0, text.length()) <= width;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        return layout.getLineCount() <= maxLines;
    }
}
