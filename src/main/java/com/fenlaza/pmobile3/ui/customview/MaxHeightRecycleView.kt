/*
 * RecyclerView that caps its own height: on each measure it recomputes a limit from the styled
 * attributes, either a fixed pixel size or a fraction of the screen height, and passes that limit
 * on as an AT_MOST spec.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R

class MaxHeightRecycleView(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var heightMaxValue: Int = -1
    private var heightMaxPercent: Float
    private var heightMaxDp: Int

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecycleView, 0, 0)
        // Index 1: max height as a fraction of the screen height; index 0: max height in pixels
        heightMaxPercent = array?.getFloat(1, -1f) ?: -1f
        heightMaxDp = array?.getDimensionPixelSize(0, -1) ?: -1
        array?.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        getMaxHeightValue()
        // With heightPixels 2000 and a fraction of 0.5, the list measures at most 1000 px; with no
        // limit set, the caller's spec passes through unchanged.
        val finalSizeHeight = if (heightMaxValue != -1) View.MeasureSpec.makeMeasureSpec(heightMaxValue, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, finalSizeHeight)
    }


    fun setHeightPercent(heightPercent: Float) {
        // This applies on the next measure pass and does not request a layout itself; a pixel
        // limit set in XML still wins.
        heightMaxPercent = heightPercent
    }

    private fun getMaxHeightValue() {
        // Resetting first means that setting the fraction back to -1 removes the cap.
        heightMaxValue = -1
        if (heightMaxPercent != -1f) {
            heightMaxValue = (context.resources.displayMetrics.heightPixels * heightMaxPercent).toInt()
        }
        // A fixed pixel height takes precedence over the percentage
        if (heightMaxDp != -1) {
            heightMaxValue = heightMaxDp
        }
    }
}
