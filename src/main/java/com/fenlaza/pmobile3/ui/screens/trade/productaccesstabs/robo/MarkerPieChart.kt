/*
 * Shows a pie slice's label in a chart marker, with padding and horizontal placement that depend
 * on whether the label contains FIXED INCOME. refreshContent reads the highlighted entry and
 * stores that result in isFixedIncomeLabel, and draw reads the flag to place the marker, so
 * refreshContent must run before draw for each highlight.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.upperCase

@SuppressLint("ViewConstructor")
class MarkerPieChart(
    context: Context?,
    layoutResource: Int,
    val typeChart: String
) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(au.com.poems.b2b.R.id.tvContent) as TextView
    private val pixel10dp by lazy { this.context.resources.getDimensionPixelOffset(R.dimen.dp10) }
    private val pixel5dp by lazy { this.context.resources.getDimensionPixelOffset(R.dimen.dp5) }
    private val pixel50dp by lazy { this.context.resources.getDimensionPixelOffset(R.dimen.dp50) }
    /**
     * Written by refreshContent and read by draw.
     */
    private var isFixedIncomeLabel = false

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The entry must be a PieEntry; any other type, or null, makes this cast throw.
        val entry = (e as PieEntry)
        tvContent.text = entry.label
        val label: String = entry.label
        isFixedIncomeLabel = (label.upperCase().contains(FIXED_INCOME))
        if (isFixedIncomeLabel) {
            tvContent.setPadding(pixel10dp, pixel5dp, pixel10dp, pixel5dp)
        } else {
            tvContent.setPadding(pixel10dp, pixel10dp, pixel5dp, pixel10dp)
        }
        // Padding is set before the superclass refresh, so that refresh works on the padded view.
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        canvas!!.let {
            val saveId = canvas.save()
            // Non fixed income markers are shifted left so they stay inside the chart
            val translateX: Float = if (isFixedIncomeLabel) posX else posX - pixel50dp
            canvas.translate(translateX, posY)
            // This calls the one-argument View draw, so the marker renders at the translated
            // origin; restoreToCount then undoes the translation.
            draw(canvas)
            canvas.restoreToCount(saveId)
        }
    }

    companion object {
        const val FIXED_INCOME = "FIXED INCOME"
    }
}
