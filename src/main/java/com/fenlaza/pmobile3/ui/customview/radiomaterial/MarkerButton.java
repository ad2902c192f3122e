/*
 * Builds a toggle button from view_marker_button, whose tvText holds the label over a background
 * image. The constructor inflates that layout into this view and applies the text attributes from
 * the layout XML. After that, the text setters and getters all act on tvText, and selectText
 * switches its weight.
 */
package com.fenlaza.pmobile3.ui.customview.radiomaterial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import com.fenlaza.pmobile3.databinding.ViewMarkerButtonBinding;

/**
 * A toggle button drawn as a text over a marker background (view_marker_button: ivBg under
 * tvText). Takes android:text, android:textColor and android:textSize from its layout attributes.
 */
public abstract class MarkerButton extends CompoundToggleButton {

    /**
     * This order fixes the TypedArray indices: 0 is size, 1 is colour and 2 is text.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    private final ViewMarkerButtonBinding binding;

    public MarkerButton(Context context) {
        this(context, null);
    }

    public MarkerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as the parent, so the inflated views become children of this button.
        binding = ViewMarkerButtonBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            // Without a size attribute the layout's own size stays. A given size is already
            // converted to pixels, hence COMPLEX_UNIT_PX.
            if (a.hasValue(0)) {
                binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
            }
            ColorStateList textColor = a.getColorStateList(1);
            // The colour is also left alone when absent. A ColorStateList keeps colours that
            // depend on state.
            if (textColor != null) binding.tvText.setTextColor(textColor);
            // The text is always set, and is empty when the attribute is missing.
            binding.tvText.setText(a.getText(2));
        } finally {
            // Recycled even if reading an attribute throws.
            a.recycle();
        }
    }

    public ViewMarkerButtonBinding getBinding() {
        return binding;
    }

    public CharSequence getText() {
        return binding.tvText.getText();
    }

    public void setText(CharSequence text) {
        binding.tvText.setText(text);
    }

    public void setText(int resId) {
        binding.tvText.setText(resId);
    }

    public void setTextColor(int color) {
        binding.tvText.setTextColor(color);
    }

    public void setTextColor(ColorStateList colors) {
        binding.tvText.setTextColor(colors);
    }

    public void setTextSize(float size) {
        // A bare float size is taken in scaled pixels (sp), unlike the pixel size read from the
        // attributes.
        binding.tvText.setTextSize(size);
    }

    public Typeface getTypeface() {
        return binding.tvText.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        binding.tvText.setTypeface(typeface);
    }

    /**
     * Shows the text bold while selected and plain otherwise.
     */
    protected void selectText(boolean isSelect) {
        // Typeface.create keeps the current family and changes only the style. A null current
        // typeface falls back to the default family.
        binding.tvText.setTypeface(Typeface.create(binding.tvText.getTypeface(),
                isSelect ? Typeface.BOLD : Typeface.NORMAL));
    }
}
