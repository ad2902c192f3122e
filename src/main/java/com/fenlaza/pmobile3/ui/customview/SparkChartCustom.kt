/*
 * Turns an MPAndroidChart line chart into a bare sparkline. The init block switches off touch,
 * zoom, legend, description, grid and every axis, and removes all padding. setDataChart then shows
 * a single data set, coloured by the sign of a percent-change string.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.orEmptyLineDataSet

class SparkChartCustom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    init {
        initViews()
    }

    private fun initViews() {
        description.isEnabled = false
        isTouchEnabled = false
        setScaleEnabled(false)
        isTouchEnabled = false
        setDrawGridBackground(false)
        setPinchZoom(false)

        legend.isEnabled = false
        xAxis.isEnabled = false
        axisLeft.isEnabled = false
        axisRight.isEnabled = false

        // An empty no-data text keeps the view blank until setDataChart supplies data.
        setNoDataText("")
        setViewPortOffsets(0f, 0f, 0f, 0f)

    }

    fun setDataChart(lineData: LineDataSet?, pctChangeValue: String?) {
        // The sign picks the colour: above zero takes the positive colour, below zero the negative
        // one, and exactly zero the unchanged one. For example, if the string converts to -2.3,
        // the line is drawn in the negative colour.
        val data = getChartColor(context, convertStringToNumber(pctChangeValue))
        val lineDataSet = lineData.orEmptyLineDataSet().apply {
            setColor(data)
        }
        this.data = LineData(lineDataSet)
        // Redraws the chart so the new data set shows at once.
        this.invalidate()
    }

    private fun getChartColor(context: Context, data: Float) = ContextCompat.getColor(
        context, when {
            data > 0 -> R.color.colorPositiveBackground
            data < 0 -> R.color.colorNegativeBackground
            else -> R.color.colorChartUnChanged
        }
    )

}
