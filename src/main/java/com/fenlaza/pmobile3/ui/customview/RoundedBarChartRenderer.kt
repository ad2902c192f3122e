/*
 * Draws chart bars as rounded rectangles instead of plain ones.
 */
package com.fenlaza.pmobile3.ui.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer drawing each bar with rounded corners of [radiusDp] dp.
 */
class RoundedBarChartRenderer @JvmOverloads constructor(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radiusDp: Float = 4f
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        // The radius is the smallest of radiusDp in pixels, half the width and half the height, so
        // a corner never exceeds a half-circle. At 4 dp and density 2, a bar 10 px wide gets a 5
        // px radius instead of 8. abs() keeps the radius non-negative when the rectangle's top
        // lies below its bottom.
        val radius = minOf(Utils.convertDpToPixel(radiusDp), bar.width() / 2f, Math.abs(bar.height()) / 2f)
        c.drawRoundRect(bar, radius, radius, paint)
    }
}
