package com.dorderia.inapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorderia.inapp.models.InAppCloseButton;

/**
 * Close button of an in-app message, drawn as a cross in the tint colour. STYLE1 is a bare
 * cross, STYLE2 a cross in a ring, STYLE3 and STYLE5 a white cross on a tinted disc (STYLE5
 * sits on the content's corner), STYLE4 a cross in a square outline.
 */
public class CloseButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InAppCloseButton.Style style = InAppCloseButton.Style.STYLE1;
    private int tint = Color.BLACK;

    public CloseButton(Context context) {
        super(context);
    }

    public CloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStyle(InAppCloseButton.Style style) {
        this.style = style != null ? style : InAppCloseButton.Style.STYLE1;
        invalidate();
    }

    public void setTint(int color) {
        this.tint = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        float stroke = Math.max(2f, size / 12);
        float half = size / 2 - stroke;
        // The cross fills the whole button when bare, and half of it inside a frame.
        float arm = style == InAppCloseButton.Style.STYLE1 ? half : half / 2;
        int crossColor = tint;

        paint.setStrokeWidth(stroke);
        switch (style) {
            case STYLE2:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(tint);
                canvas.drawCircle(cx, cy, half, paint);
                break;
            case STYLE3:
            case STYLE5:
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(tint);
                canvas.drawCircle(cx, cy, half + stroke / 2, paint);
                crossColor = Color.WHITE;
                break;
            case STYLE4:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(tint);
                canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
                break;
            default:
                break;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(crossColor);
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint);
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint);
    }
}
