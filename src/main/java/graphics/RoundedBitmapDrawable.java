/*
 * Paints a bitmap through a clamped shader into a rounded rectangle, with an optional stroke drawn
 * over the same rectangle. Changes to bounds, stroke width or scale type all call
 * updateShaderMatrix, which recomputes the inset draw rectangle and the shader's local matrix that
 * draw then uses. Corner radius and stroke color only need a redraw. Alpha and the color filter go
 * to the bitmap paint alone, so the stroke keeps its own color.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a bitmap with rounded corners and an optional border, scaled into the bounds as the scale
 * type says (CENTER_CROP, CENTER_INSIDE / FIT_*, or FIT_XY otherwise).
 */
public class RoundedBitmapDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BitmapShader shader;
    private final Matrix shaderMatrix = new Matrix();
    private final RectF drawRect = new RectF();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private float cornerRadius;
    private float strokeWidth;

    public RoundedBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // CLAMP repeats the edge pixels wherever the matrix leaves the bitmap short of drawRect,
        // so the letterbox space of CENTER_INSIDE and FIT_* is filled with stretched edge colors
        // rather than left empty.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(shader);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A stroke stays invisible until setStrokeColor is called, even if a width is set.
        strokePaint.setColor(Color.TRANSPARENT);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        updateShaderMatrix();
        invalidateSelf();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidateSelf();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        // The stroke width sets the inset of drawRect, so the matrix must be rebuilt; a corner
        // radius change below does not touch the matrix.
        updateShaderMatrix();
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShaderMatrix();
    }

    private void updateShaderMatrix() {
        Rect bounds = getBounds();
        // A stroke is centred on the rectangle's edge, so an inset of half its width keeps it
        // inside the bounds: bounds 0..100 with width 4 give drawRect 2..98, and the stroke covers
        // 0..4 and 96..100.
        float inset = strokeWidth / 2f;
        drawRect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float w = drawRect.width();
        float h = drawRect.height();
        shaderMatrix.reset();
        // A zero-sized bitmap or draw area, such as before bounds are set or with a stroke wider
        // than the bounds, leaves the identity matrix, so no ratio below divides by zero.
        if (bw > 0 && bh > 0 && w > 0 && h > 0) {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // The larger ratio makes the bitmap cover both sides, and the overflow is centred
                // and clipped by the round rect. A 200x100 bitmap in a 100x100 rect gets scale 1
                // and x offset (100 - 200) / 2 = -50.
                float scale = Math.max(w / bw, h / bh);
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(drawRect.left + (w - bw * scale) / 2f, drawRect.top + (h - bh * scale) / 2f);
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE || scaleType == ImageView.ScaleType.FIT_CENTER
                    || scaleType == ImageView.ScaleType.FIT_START || scaleType == ImageView.ScaleType.FIT_END) {
                // CENTER_INSIDE never enlarges, because of the cap at 1, while the FIT_* types
                // replace the scale with the uncapped ratio. For a 50x50 bitmap in 100x100,
                // CENTER_INSIDE keeps scale 1 with offset 25, and FIT_CENTER uses scale 2.
                float scale = Math.min(1f, Math.min(w / bw, h / bh));
                if (scaleType != ImageView.ScaleType.CENTER_INSIDE) {
                    scale = Math.min(w / bw, h / bh);
                }
                // The align value is the share of leftover space placed before the image: 0 for
                // start, 1 for end and 0.5 for center, on both axes at once.
                float align = scaleType == ImageView.ScaleType.FIT_START ? 0f
                        : scaleType == ImageView.ScaleType.FIT_END ? 1f : 0.5f;
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(drawRect.left + (w - bw * scale) * align, drawRect.top + (h - bh * scale) * align);
            } else {
                // FIT_XY and every other scale type stretch each axis on its own, which can
                // distort the bitmap.
                shaderMatrix.setScale(w / bw, h / bh);
                shaderMatrix.postTranslate(drawRect.left, drawRect.top);
            }
        }
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    public void draw(Canvas canvas) {
        // This relies on drawRect from the last updateShaderMatrix; before any bounds are set it
        // is empty and nothing is drawn.
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, bitmapPaint);
        if (strokeWidth > 0) {
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, strokePaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the bitmap's pixel size; the stroke adds nothing to it.
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The result is reported as translucent because the rounded corners leave transparent
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
