/*
 * Draws a ring of stroked arcs inside the largest centred square that fits within the padding.
 * Each item's value string is parsed after its commas are removed; missing, unparsable, zero or
 * negative values count as zero. The arcs start at the top and run clockwise, each sweeping its
 * share of 360 degrees, coloured by index through an eight-colour palette. setList and
 * setMStrokeWidth only store and invalidate; all the geometry is computed in onDraw.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenlaza.pmobile3.model.ChartInformation

/**
 * Ring chart: one arc per item, its sweep proportional to the item's value, in a fixed palette
 * (by item order); an empty or all-zero list draws a grey ring.
 */
class CircleChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val PALETTE = intArrayOf(
            Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0xFB, 0x8C, 0x00),
            Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0x8E, 0x24, 0xAA), Color.rgb(0x00, 0xAC, 0xC1),
            Color.rgb(0xFD, 0xD8, 0x35), Color.rgb(0x6D, 0x4C, 0x41)
        )
        private val EMPTY_COLOR = Color.rgb(0xE0, 0xE0, 0xE0)
    }

    private var mList: List<ChartInformation> = emptyList()
    private var mStrokeWidth = 20f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    fun setList(list: List<ChartInformation>) {
        mList = list
        invalidate()
    }

    fun setMStrokeWidth(width: Float) {
        mStrokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val half = mStrokeWidth / 2f
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // The stroke is centred on the path, so the oval is inset by half of it to keep the stroke
        // inside the square: size 200 with stroke 20 gives an oval from 10 to 190.
        oval.set(left + half, top + half, left + size - half, top + size - half)
        paint.strokeWidth = mStrokeWidth
        // "1,500" parses as 1500; "-3" or "abc" become 0, drawing a zero sweep that still uses up
        // a palette index.
        val values = mList.map { it.value?.replace(",", "")?.toFloatOrNull()?.takeIf { v -> v > 0f } ?: 0f }
        val total = values.sum()
        if (total <= 0f) {
            paint.color = EMPTY_COLOR
            canvas.drawArc(oval, 0f, 360f, false, paint)
            return
        }
        var start = -90f
        values.forEachIndexed { index, value ->
            val sweep = value / total * 360f
            // The index wraps, so a ninth item reuses the first colour.
            paint.color = PALETTE[index % PALETTE.size]
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
