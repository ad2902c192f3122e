package com.dorderia.inapp.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorderia.inapp.models.InAppImage;

/**
 * Image view of an in-app message that sizes itself from the image: WIDTH keeps the measured
 * width and takes the height from the image's aspect ratio, HEIGHT the other way round, BOTH
 * stretches the image over the measured bounds.
 */
public class ScalableImageView extends ImageView {

    private InAppImage.ScaleType scale;

    public ScalableImageView(Context context) {
        super(context);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScale(InAppImage.ScaleType scale) {
        this.scale = scale;
        setScaleType(scale == InAppImage.ScaleType.BOTH ? ScaleType.FIT_XY : ScaleType.FIT_CENTER);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (scale == null || scale == InAppImage.ScaleType.BOTH || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float ratio = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (scale == InAppImage.ScaleType.WIDTH) {
            height = Math.round(width * ratio);
        } else {
            width = Math.round(height / ratio);
        }
        setMeasuredDimension(width, height);
    }
}
