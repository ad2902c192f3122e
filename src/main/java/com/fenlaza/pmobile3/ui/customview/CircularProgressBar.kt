/*
 * Draws a full grey ring as a track and, over it, a round-capped arc in the secondary colour that
 * runs clockwise from the top in proportion to the stored percent. The stroke width is 6 dp,
 * turned into pixels once at construction. The ring sits in the largest centred square that fits
 * within the padding, inset by half the stroke.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R

/**
 * A ring filled clockwise from the top to [setPercent] percent over a grey track.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var percent = 0
    private val strokeWidth = resources.displayMetrics.density * 6f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.rgb(0xE0, 0xE0, 0xE0)
        strokeWidth = this@CircularProgressBar.strokeWidth
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.colorSecondary)
        strokeWidth = this@CircularProgressBar.strokeWidth
    }
    private val oval = RectF()

    fun setPercent(percent: Int) {
        // Clamped so the arc never passes a full turn: 150 becomes 100 and -5 becomes 0.
        this.percent = percent.coerceIn(0, 100)
        invalidate()
    }

    fun getPercent(): Int = percent

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // No space left after padding means nothing is drawn.
        if (size <= 0f) return
        val half = strokeWidth / 2f
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        oval.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // 3.6 degrees per percent: 25 gives a 90-degree arc from the top to the right-hand side.
        canvas.drawArc(oval, -90f, percent * 3.6f, false, progressPaint)
    }
}
