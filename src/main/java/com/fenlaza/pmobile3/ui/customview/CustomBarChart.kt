/*
 * Draws one or two series of PerformanceReturn values as an MPAndroidChart bar chart with fixed
 * styling, and turns off zoom, drag and highlight. Callers pass data through setUpInitial, which
 * rebuilds the label and value lists and then runs setupBarChart. setupBarChart styles the axes
 * and ends by calling setupBarData, which builds the data sets. The three lists are shared state:
 * if yValuesCompared is non-empty, the chart is in comparison mode, which changes axis spacing and
 * bar width and groups the bars side by side. XValueFormatter turns each x position back into a
 * shortened period label.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.PerformanceReturn

class CustomBarChart : BarChart, OnChartValueSelectedListener {
    /**
     * This is the left edge passed to groupBars and the base for the x-axis maximum in comparison
     * mode.
     */
    private val X_MIN_VALUE = 0f
    private val Y_LABEL_COUNT = 8
    private val textColorAll = ContextCompat.getColor(context, R.color.colorRegular)
    private val barColor = ContextCompat.getColor(context, R.color.colorChartBlue)
    private val barColorCompared = ContextCompat.getColor(context, R.color.colorOrangeIcon)

    /**
     * Index i in xLabels matches index i in both value lists, because each index becomes the x
     * value of its bar.
     */
    private var xLabels = mutableListOf<String>()
    private var yValues = mutableListOf<Float>()
    private var yValuesCompared = mutableListOf<Float>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setUpInitial(list: List<PerformanceReturn>? = null, listCompared: List<PerformanceReturn>? = null) {
        xLabels = list?.map { it.period.toChartLabel() }?.toMutableList() ?: mutableListOf()
        // Labels come from the primary list; when it is null or empty they come from the compared
        // list, so a chart with only compared data still gets labels.
        if (xLabels.isEmpty()) {
            xLabels = listCompared?.map { it.period.toChartLabel() }?.toMutableList() ?: mutableListOf()
        }
        // A missing or non-numeric value becomes 0f instead of being dropped, which keeps each
        // value at the same index as its label.
        yValues = list?.map { it.value?.toFloatOrNull() ?: 0f }?.toMutableList() ?: mutableListOf()
        yValuesCompared = listCompared?.map { it.value?.toFloatOrNull() ?: 0f }?.toMutableList() ?: mutableListOf()
        // The lists must be filled before this call, because setupBarChart reads them to choose
        // comparison mode and the axis limits.
        setupBarChart()
    }

    /**
     * Shortens period units, e.g. "3 Months" becomes "3 M", then "3M" once spaces are removed.
     * Plural forms are replaced before singular ones; in the other order "Days" would become "Ds".
     * A null period gives an empty label.
     */
    private fun String?.toChartLabel(): String {
        return this?.replace("Days", "D")
            ?.replace("Day", "D")
            ?.replace("Weeks", "W")
            ?.replace("Week", "W")
            ?.replace("Months", "M")
            ?.replace("Month", "M")
            ?.replace("Years", "Y")
            ?.replace("Year", "Y")
            ?.replace(" ", "") ?: ""
    }

    private fun setupBarChart() {
        legend.isEnabled = false
        description.isEnabled = false
        setNoDataText("")
        setDrawBarShadow(false)
        setDrawGridBackground(false)
        setMaxVisibleValueCount(60)
        onChartGestureListener = null
        setOnChartValueSelectedListener(this)
        isHighlightFullBarEnabled = false
        setScaleEnabled(false)
        isDragEnabled = false
        isAutoScaleMinMaxEnabled = false
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        minOffset = 0f
        extraBottomOffset = 10f

        // Setup xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // With two data sets, labels are centered under each group instead of sitting on
            // whole-number positions.
            setAvoidFirstLastClipping(isComparedMode())
            setCenterAxisLabels(isComparedMode())
            textSize = 12f
            textColor = textColorAll
            setDrawAxisLine(true)
            axisLineColor = textColorAll
            axisLineWidth = 0.5f
            setDrawGridLines(false)
            granularity = 1f
            // The 0.15-unit padding on each side applies only to single mode; grouped bars fill
            // the range that setupBarData sets.
            spaceMin = if (isComparedMode()) 0f else 0.15f
            spaceMax = if (isComparedMode()) 0f else 0.15f
            setLabelCount(xLabels.size, false)
            valueFormatter = XValueFormatter(xLabels)
        }

        // Setup yAxis
        axisLeft.apply {
            // Elvis binds tighter than <, so an empty list counts as 0 and never as negative;
            // values [-2, 5] give true.
            val hasNegativeValue = yValues.minOrNull() ?: 0f < 0 || yValuesCompared.minOrNull() ?: 0f < 0
            yOffset = if (hasNegativeValue) 0f else 10f
            spaceBottom = if (hasNegativeValue) 20f else 0f
            spaceTop = 5f
            setDrawZeroLine(true)
            zeroLineColor = textColorAll
            zeroLineWidth = 0.5f
            textSize = 12f
            textColor = textColorAll
            setDrawAxisLine(true)
            axisLineColor = textColorAll
            axisLineWidth = 0.5f
            setDrawGridLines(false)
            granularity = 1f
            // Let the axis extend below zero only when there are negative values
            if (hasNegativeValue) {
                resetAxisMinimum()
            } else {
                axisMinimum = 0f
            }
            // Eight is only a target; with force set to false the library may choose a different
            // number of rounded label positions.
            setLabelCount(Y_LABEL_COUNT, false)
        }

        axisRight.isEnabled = false
        renderer = RoundedBarChartRenderer(this, animator, viewPortHandler)
        setDrawBorders(true)
        animateXY(500, 500)
        // Data is built after the axes are set up and before setFitBars, which fits the axis to
        // the bars that are now present.
        setupBarData()
        setFitBars(true)
        invalidate()
        notifyDataSetChanged()
    }

    private fun setupBarData() {
        val mExpandData = mutableListOf<IBarDataSet>()

        // Each value's list index becomes its x position, so bar i lines up with label i.
        val entries = yValues.mapIndexed { index, y -> BarEntry(index.toFloat(), y.toFloat()) }
        mExpandData.add(createBarDataSet(entries, barColor, "bar_set"))
        if (isComparedMode()) {
            val comparedEntries = yValuesCompared.mapIndexed { index, y -> BarEntry(index.toFloat(), y.toFloat()) }
            mExpandData.add(createBarDataSet(comparedEntries, barColorCompared, "bar_set_compared"))
        }

        val barData = BarData(mExpandData.toList())
        // These widths make one group span one x unit: with two sets, 2 × (0.33 + 0.03) + 0.28 =
        // 1.0.
        barData.barWidth = if (isComparedMode()) 0.33f else 0.495f
        data = barData
        if (xLabels.isNotEmpty() && isComparedMode()) {
            // With group width 1.0 and 4 labels, the axis ends at 4.0 and groupBars places groups
            // over 0–1, 1–2 and so on. It must come after the data is assigned, because it moves
            // the x values of the current entries.
            xAxis.axisMaximum = X_MIN_VALUE + barData.getGroupWidth(0.28f, 0.03f) * xLabels.size
            groupBars(X_MIN_VALUE, 0.28f, 0.03f)
        } else {
            // Clears a maximum left over from an earlier comparison call, since setUpInitial can
            // run again on the same chart.
            xAxis.resetAxisMaximum()
        }
    }

    private fun createBarDataSet(entries: List<BarEntry>, color: Int, label: String): BarDataSet {
        val barDataSet = BarDataSet(entries, label)
        barDataSet.axisDependency = YAxis.AxisDependency.LEFT
        barDataSet.isHighlightEnabled = false
        barDataSet.setDrawIcons(false)
        barDataSet.setDrawValues(false)
        barDataSet.valueTextColor = textColorAll
        barDataSet.color = color
        return barDataSet
    }

    /**
     * Comparison mode depends only on whether the compared values are non-empty; the labels and
     * primary values play no part.
     */
    private fun isComparedMode(): Boolean {
        return yValuesCompared.isNotEmpty()
    }

    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    /**
     * Maps an axis position to a label by truncating it to an index, so a centered label at 2.5
     * reads xValues[2]. Positions outside the list give an empty string.
     */
    inner class XValueFormatter(xValues: List<String>) : ValueFormatter() {
        private var values = emptyList<String>()

        init {
            values = xValues
        }

        override fun getFormattedValue(value: Float): String {
            return values.getOrNull(value.toInt()).orEmpty()
        }
    }

}
