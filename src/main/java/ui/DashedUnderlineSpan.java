/*
 * A text span that both reserves room for an underline and paints it. chooseHeight lowers each
 * line's descent and bottom by the spacing. drawBackground, called for each line the span touches,
 * clips the span to that line, trims trailing whitespace and strokes one dashed horizontal segment
 * with the shared Path and Paint. The x positions come from the TextView's Layout, so nothing is
 * drawn while that layout is null.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;
import android.text.style.LineHeightSpan;
import android.widget.TextView;

/**
 * Draws a dashed underline (colour, stroke thickness, dash length) under the spanned text of a
 * TextView, offsetY below the baseline, and adds spacingExtra below each line for it.
 */
public class DashedUnderlineSpan implements LineBackgroundSpan, LineHeightSpan {

    private final TextView mTextView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mOffsetY;
    private final float mSpacingExtra;

    public DashedUnderlineSpan(TextView textView, int color, float thickness, float dashPath,
                               float offsetY, float spacingExtra) {
        mTextView = textView;
        mOffsetY = offsetY;
        mSpacingExtra = spacingExtra;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(thickness);
        // Equal on and off intervals: a dashPath of 6 gives 6 px dashes and 6 px gaps, starting at
        // phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashPath, dashPath}, 0));
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v,
                             Paint.FontMetricsInt fm) {
        // The spacing is truncated to int, so 3.7 adds 3 px. Adding it to both descent and bottom
        // puts the extra room below the text.
        fm.descent += (int) mSpacingExtra;
        fm.bottom += (int) mSpacingExtra;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lineNumber) {
        Layout layout = mTextView.getLayout();
        if (layout == null) return;
        int spanStart = start;
        int spanEnd = end;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Clip the span's range to this line: a span over 5..30 on a line covering 20..40 is
            // drawn over 20..30.
            spanStart = Math.max(start, spanned.getSpanStart(this));
            spanEnd = Math.min(end, spanned.getSpanEnd(this));
        }
        // no underline under trailing line breaks / spaces
        while (spanEnd > spanStart && Character.isWhitespace(text.charAt(spanEnd - 1))) spanEnd--;
        if (spanEnd <= spanStart) return;
        float x1 = layout.getPrimaryHorizontal(spanStart);
        // When the span runs to the line's end, the line's right edge is used rather than the
        // position of the end offset, so the segment stays on this line.
        float x2 = spanEnd >= layout.getLineEnd(lineNumber) ? layout.getLineRight(lineNumber)
                : layout.getPrimaryHorizontal(spanEnd);
        float y = baseline + mOffsetY;
        // The Path is reused on every call, so it must be emptied before the new segment is added.
        mPath.reset();
        // min and max order the two ends, so right-to-left text, where x1 is greater than x2,
        // still gives one segment.
        mPath.moveTo(Math.min(x1, x2), y);
        mPath.lineTo(Math.max(x1, x2), y);
        canvas.drawPath(mPath, mPaint);
    }
}
