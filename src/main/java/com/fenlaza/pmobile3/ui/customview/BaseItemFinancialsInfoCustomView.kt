/*
 * Shows one kind of financial summary (income, balance sheet, cash flow or ratios) as a combined
 * bar-and-line chart or as a two-column table, for either annual or quarterly figures. The
 * `typeInfo` read from XML attributes picks the chart builder, legend and colours. Assigning
 * `dataAnnual` or `dataQuarterly` calls `updateData`, which redraws whichever mode (chart or
 * table) is active for `currentTab`. Callers must call `bindView` once so the listeners, chart and
 * adapters exist. After that, the mode switch and the annual/quarterly toggle both go through
 * `setSelected`, which stores the tab and redraws.
 */
package com.fenlaza.pmobile3.ui.customview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FinancialItemAdapter
import com.fenlaza.pmobile3.adapter.NameFinancialAdapter
import com.fenlaza.pmobile3.constant.FinancialStatement
import com.fenlaza.pmobile3.constant.FinancialsInfoItem
import com.fenlaza.pmobile3.databinding.ItemFinancialsInfoBinding
import com.fenlaza.pmobile3.databinding.ItemLegendChartBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.LegendModel
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import java.math.RoundingMode

/**
 * Custom view that also listens to its own annual/quarterly toggle group, and routes each change
 * into `setSelected`.
 */
open class BaseItemFinancialsInfoCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), SingleSelectToggleGroup.OnCheckedChangeListener {

    /**
     * Each assignment redraws at once through `updateData`, so setting both lists redraws twice.
     */
    var dataAnnual: List<FinancialSummaryItemModel>? = null
        set(value) {
            field = value
            updateData()
        }

    /**
     * Same as `dataAnnual`, but for the quarterly tab (`SEMI_ANNUAL_QUARTERLY`); `currentTab`
     * decides which list is shown.
     */
    var dataQuarterly: List<FinancialSummaryItemModel>? = null
        set(value) {
            field = value
            updateData()
        }
    /**
     * Only used as the format argument of the table header string in `updateDataTable`.
     */
    var mCurrency: String? = null

    var title = ""
    /**
     * Compared against the `FinancialsInfoItem` indices to choose the chart builder, legend
     * entries and colour list; any value that matches none of the first three indices falls
     * through to the ratio variant.
     */
    var typeInfo = FinancialsInfoItem.INCOME_STATEMENT.index
    var tableAdapter = FinancialItemAdapter()
    var nameAdapter = NameFinancialAdapter()
    /**
     * True while the chart layout is shown and false while the table is shown; `updateData` uses
     * it to decide which one to refresh.
     */
    var isChartViewMode = true
    var mBinding: ItemFinancialsInfoBinding

    /**
     * Holds `ANNUAL` or `SEMI_ANNUAL_QUARTERLY` and picks which data list is drawn.
     */
    var currentTab = ANNUAL

    init {
        // Styleable index 0 is read as the title and index 1 as the statement type, with a default
        // of 0.
        context.obtainStyledAttributes(attrs, R.styleable.FinancialsInfoCustomView, 0, 0).apply {
            title = "${getString(0)}"
            typeInfo = getInt(1, 0)
            recycle()
        }
        // The layout is inflated and attached to this view here, so `mBinding` is usable as soon
        // as construction ends, before `bindView`.
        mBinding = ItemFinancialsInfoBinding.inflate(LayoutInflater.from(this.context), this, true)
        currentTab = ANNUAL
    }

    /**
     * Order matters: `initDefaultView` calls `setSelected`, which can already draw data. Listeners
     * are registered afterwards, so the first forced check does not fire `onCheckedChanged`.
     */
    open fun bindView() {
        setTitle()
        initDefaultView()
        initSwitchMode()
        initViewMode()
        initChart()
        initTable()
    }

    /**
     * Resets to chart mode: the chart layout is visible, and the table icon is visible as the
     * control for switching away.
     */
    private fun initDefaultView() {
        isChartViewMode = true
        mBinding.switchFinancialMode.isChecked = true
        mBinding.icTable.visibility = View.VISIBLE
        mBinding.icChart.visibility = View.GONE
        mBinding.layoutChart.root.visibility = View.VISIBLE
        mBinding.layoutTable.root.visibility = View.GONE
        setSelected(currentTab)
    }

    open fun setTitle() {
        mBinding.tvTitleFinancial.text = title
    }

    /**
     * Clicking flips the switch's checked state by hand. The checked-change listener then does all
     * the work: it records the mode, swaps the chart and table layouts, cross-fades the two icons
     * and redraws through `setSelected`.
     */
    @SuppressLint("ClickableViewAccessibility")
    open fun initViewMode() {
        mBinding.apply {
            this.switchFinancialMode.setOnClickListener {
                switchFinancialMode.isChecked = !switchFinancialMode.isChecked
            }
            this.switchFinancialMode.setOnCheckedChangeListener { _, isChecked ->
                isChartViewMode = isChecked
                // Posted with zero delay, so the layout swap runs on a later pass of the message
                // loop rather than inside the listener callback.
                postDelayed({
                    layoutChart.root.visibility = if (isChecked) View.VISIBLE else View.GONE
                    layoutTable.root.visibility = if (isChecked) View.GONE else View.VISIBLE
                }, 0)
                animateFade(this.icTable, if (isChecked) 0f else 1f, if (isChecked) 1f else 0f)
                animateFade(this.icChart, if (isChecked) 1f else 0f, if (isChecked) 0f else 1f)
                // Redraws the current tab in the newly chosen mode. This matters because
                // `updateData` only fills the mode that was active when the data arrived.
                setSelected(currentTab)
            }
        }
    }

    /**
     * Animates alpha from `min` to `max` over 250 ms. When it ends, the view is set to GONE if it
     * faded from 1 (fading out) and to VISIBLE otherwise.
     */
    private fun animateFade(targetView: View, min: Float, max: Float) {
        val animator = ObjectAnimator.ofFloat(targetView, View.ALPHA, min, max).setDuration(250)
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                targetView.visibility = if (min == 1f) View.GONE else View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Fired by the toggle group. It passes `check = false` so `setSelected` does not call `check`
     * again on the group, which would call back here.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        when (checkedId) {
            mBinding.layoutIncomeMode.tvAnnualAnalytic.id -> {
                setSelected(ANNUAL, false)
            }
            mBinding.layoutIncomeMode.tvQuarterlyAnalytic.id -> {
                setSelected(SEMI_ANNUAL_QUARTERLY, false)
            }
        }
    }

    open fun initSwitchMode() {
        mBinding.layoutIncomeMode.layoutButtonStatement.setOnCheckedChangeListener(this)
    }

    /**
     * Configures the chart once and builds the legend for the current `typeInfo`.
     */
    open fun initChart() {
        mBinding.layoutChart.cbIncomeChart.also { chart ->
            chart.initChart()
        }
        initLegend()
    }

    /**
     * The table is two lists side by side: row names in `rvListNameFinancial` and values in
     * `rvFinancial`.
     */
    open fun initTable() {
        mBinding.layoutTable.also { tableFinancial ->
            tableFinancial.rvListNameFinancial.apply {
                adapter = nameAdapter
                layoutManager = LinearLayoutManager(this.context)
            }
            tableFinancial.rvFinancial.apply {
                // After each layout pass of the values list, the measured height of each visible
                // child is stored on the matching item. The list is then made visible, and the
                // same list is handed to the name adapter, so the name rows are built after the
                // value rows exist.
                layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                    override fun onLayoutCompleted(state: RecyclerView.State?) {
                        super.onLayoutCompleted(state)
                        tableAdapter.getListFinancial().forEachIndexed { index, item ->
                            item.height = tableFinancial.rvFinancial.getChildAt(index).height
                        }
                        this@apply.visibility = View.VISIBLE
                        nameAdapter.setListNameFinancial(tableAdapter.getListFinancial() as ArrayList<FinancialSummaryItemModel>)
                    }
                }
                adapter = tableAdapter
            }
        }
    }

    @SuppressLint("SetTextI18n")
    open fun updateData() {
        // At least one list needs two or more items before anything is drawn. For example, one
        // annual row and a null quarterly list shows the no-data message in both layouts.
        if ((dataAnnual?.size ?: 0) > 1 || (dataQuarterly?.size ?: 0) > 1) {
            if (isChartViewMode) updateDataChart() else updateDataTable()
        } else {
            showPageNoData(mBinding.layoutChart.groupHasData)
            showPageNoData(mBinding.layoutTable.groupHasData)
        }
    }

    open fun updateDataChart() {
        val chart = mBinding.layoutChart.cbIncomeChart
        // Any tab other than `ANNUAL` draws the quarterly list.
        val data = if (currentTab == ANNUAL) dataAnnual else dataQuarterly
        hidePageNoData(mBinding.layoutChart.groupHasData)
        // The x-axis labels are the fiscal-year values, reversed in the same way as the plotted
        // values, so each label index lines up with its bar index.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(
            getValueForChart(
                what = data,
                query = FinancialStatement.FISCAL_YEAR.type
            )
        )
        // Building the combined data also sets the axis maximums as a side effect, so those must
        // exist before `invalidate` draws.
        chart.data = getCombinedData(data)
        chart.invalidate()
    }

    @SuppressLint("SetTextI18n")
    open fun updateDataTable() {
        val data = if (currentTab == ANNUAL) dataAnnual else dataQuarterly
        hidePageNoData(mBinding.layoutTable.groupHasData)
        this.tableAdapter.setList(data)
        // The currency is formatted into the header string; a null currency is passed on as is.
        mBinding.layoutTable.tvFinancial.text =
            context.getString(
                R.string.standardizedInSGDLabel,
                mCurrency
            )
    }

    /**
     * Dispatches on `typeInfo`, and any index not listed gets the ratio chart.
     */
    open fun getCombinedData(data: List<FinancialSummaryItemModel>?): CombinedData {
        return when (typeInfo) {
            FinancialsInfoItem.INCOME_STATEMENT.index -> getIncomeChart(data)
            FinancialsInfoItem.BALANCE_SHEET.index -> getBalanceChart(data)
            FinancialsInfoItem.CASH_FLOW.index -> getCashFlowChart(data)
            else -> getRatioChart(data)
        }
    }

    /**
     * Rebuilds the legend row from scratch, one inflated view per legend model. The colour comes
     * from the same position in `getListColor`, so the legend order must match the order in which
     * series are coloured in the chart builders.
     */
    open fun initLegend() {
        mBinding.layoutChart.apply {
            llLegendIncome.removeAllViews()
            val listColor = getListColor()
            getLegendModel().forEachIndexed { index, model ->
                model.color = listColor[index]
                val layoutChartBinding =
                    ItemLegendChartBinding.inflate(LayoutInflater.from(this.root.context))
                layoutChartBinding.tvLegend.apply {
                    text = model.nameLegend
                    setTextColor(ContextCompat.getColor(this.context, model.color ?: 0))
                    setPadding(
                        0,
                        0,
                        this.resources.getDimension(R.dimen.dp15).toInt(),
                        0
                    )
                }
                layoutChartBinding.vLegend.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        model.color ?: 0
                    )
                )
                this.llLegendIncome.addView(layoutChartBinding.root)
            }
        }
    }

    /**
     * Four colours for the ratio chart (two bars and two lines), three for the rest.
     */
    open fun getListColor(): ArrayList<Int> {
        return if (typeInfo == FinancialsInfoItem.RATIOS_AND_OTHER_DATA.index) listColorLegendRatioChart else listColorLegendChart
    }

    /**
     * The labels and their order mirror the series built by `getIncomeChart`, `getBalanceChart`,
     * `getCashFlowChart` and `getRatioChart` for the same `typeInfo`.
     */
    private fun getLegendModel(): ArrayList<LegendModel> {
        return if (typeInfo == FinancialsInfoItem.INCOME_STATEMENT.index) {
            arrayListOf(
                LegendModel(
                    cssClass = FinancialStatement.TOTAL_REVENUE.type,
                    nameLegend = context.getString(R.string.revenueLabel)
                ),
                LegendModel(
                    cssClass = FinancialStatement.NET_INCOME.type,
                    nameLegend = context.getString(R.string.netIncomeLabel)
                ),
                LegendModel(
                    nameLegend = context.getString(R.string.profitmarginLabel)
                )
            )
        } else if (typeInfo == FinancialsInfoItem.BALANCE_SHEET.index) {
            arrayListOf(
                LegendModel(
                    cssClass = FinancialStatement.TOTAL_ASSETS.type,
                    nameLegend = context.getString(R.string.totalAssetsLabel)
                ),
                LegendModel(
                    cssClass = FinancialStatement.TOTAL_LIABILITIES.type,
                    nameLegend = context.getString(R.string.totalLiabilitiesLabel)
                ),
                LegendModel(
                    nameLegend = context.getString(R.string.debtToAssetsLabel)
                )
            )
        } else if (typeInfo == FinancialsInfoItem.CASH_FLOW.index) {
            arrayListOf(
                LegendModel(
                    cssClass = FinancialStatement.OPERATING.type,
                    nameLegend = context.getString(R.string.operationLabel)
                ),
                LegendModel(
                    cssClass = FinancialStatement.INVESTING.type,
                    nameLegend = context.getString(R.string.investingLabel)
                ),
                LegendModel(
                    cssClass = FinancialStatement.FINANCING.type,
                    nameLegend = context.getString(R.string.financingLabel)
                )
            )
        } else {
            arrayListOf(
                LegendModel(
                    FinancialStatement.EPS.type,
                    nameLegend = context.getString(R.string.ePSLabel)
                ),
                LegendModel(
                    FinancialStatement.DPS.type,
                    nameLegend = context.getString(R.string.dPSLabel)
                ),
                LegendModel(
                    FinancialStatement.ROA.type,
                    nameLegend = context.getString(R.string.rOALabel)
                ),
                LegendModel(
                    FinancialStatement.ROE.type,
                    nameLegend = context.getString(R.string.rOELabel)
                )
            )
        }
    }

    /**
     * Returns the same four ratio entries as the last branch of `getLegendModel`, in the same
     * order.
     */
    fun getListRatioLegend(): ArrayList<LegendModel> {
        return arrayListOf(
            LegendModel(
                FinancialStatement.EPS.type,
                nameLegend = context.getString(R.string.ePSLabel)
            ),
            LegendModel(
                FinancialStatement.DPS.type,
                nameLegend = context.getString(R.string.dPSLabel)
            ),
            LegendModel(
                FinancialStatement.ROA.type,
                nameLegend = context.getString(R.string.rOALabel)
            ),
            LegendModel(
                FinancialStatement.ROE.type,
                nameLegend = context.getString(R.string.rOELabel)
            )
        )
    }

    /**
     * Sets up a static chart with touch, scaling and the built-in legend turned off. The x range
     * is fixed to 0–5 with one label per unit, centred between grid positions. The left axis is
     * hidden but still scales the lines that depend on it; the right axis shows the labels for the
     * bars.
     */
    open fun CombinedChart.initChart() {
        this.description.isEnabled = false
        this.setTouchEnabled(false)
        this.setScaleEnabled(false)
        this.setDrawGridBackground(false)
        this.setExtraBottomOffset(10f) // for label x-axis
        this.setPinchZoom(false)
        this.legend.isEnabled = false
        this.xAxis.apply {
            setCenterAxisLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            // With granularity 1 and centred labels, each period occupies one unit from its index
            // to index + 1, matching the bar groups built by `configGroupBarChartUI`.
            axisMinimum = 0f
            axisMaximum = 5f
            granularity = 1f
            yOffset = 10f
            setDrawGridLines(false)
            this@initChart.context?.let {
                textColor = ContextCompat.getColor(it, R.color.colorLabelChart)
            }
        }
        this.axisLeft.apply {
            axisMinimum = 0f
            spaceTop = 0f
            // Disabled here means not drawn; left-dependent line series still use this axis's
            // range, which is set later by the maximum helpers.
            isEnabled = false
            setLabelCount(5, true)
        }
        this.axisRight.apply {
            axisMinimum = 0f
            setDrawAxisLine(false)
            spaceTop = 0f
            setLabelCount(5, true)
            this@initChart.context?.let {
                textColor = ContextCompat.getColor(it, R.color.colorLabelChart)
            }
        }
    }

    /**
     * Public way to show the empty-state view with a custom icon and message. Defaults are the
     * empty-position icon and the financial no-data text.
     */
    fun setDataEmpty(
        @DrawableRes icon: Int = R.drawable.ic_empty_position,
        content: String = context.getString(R.string.stockAnalystFinancialNotDataLabel),
        isShowViews: Boolean = true
    ) {
        mBinding.tvPageNoData.setData(
            icon = icon,
            content = content,
            isShowViews = isShowViews
        )
    }

    /**
     * Hides the data group of one layout and shows the shared no-data view. That view stays
     * visible until `hidePageNoData` runs.
     */
    open fun showPageNoData(groupData: Group) {
        groupData.visibility = View.GONE
        mBinding.tvPageNoData.setData(
            content = context.getString(R.string.stockAnalystFinancialNotDataLabel),
            isShowViews = true
        )
    }

    /**
     * Shows the data group and hides the shared no-data view.
     */
    open fun hidePageNoData(groupData: Group) {
        groupData.visibility = View.VISIBLE
        mBinding.tvPageNoData.visibility = View.GONE
    }

    /**
     * Central entry for tab changes: it records the tab and redraws. When `check` is true it also
     * checks the matching button, but only if that button isn't already checked.
     */
    open fun setSelected(tabSelected: Int, check: Boolean = true) {
        currentTab = tabSelected
        // No redraw happens while the no-data view is visible. In that state a tab change only
        // updates `currentTab`, until new data arrives through a setter.
        if (mBinding.tvPageNoData.visibility != View.VISIBLE) updateData()
        if (check) {
            if (tabSelected == ANNUAL && !mBinding.layoutIncomeMode.tvAnnualAnalytic.isChecked) {
                mBinding.layoutIncomeMode.layoutButtonStatement.check(mBinding.layoutIncomeMode.tvAnnualAnalytic.id)
            }
            if (tabSelected == SEMI_ANNUAL_QUARTERLY && !mBinding.layoutIncomeMode.tvQuarterlyAnalytic.isChecked) {
                mBinding.layoutIncomeMode.layoutButtonStatement.check(
                    mBinding.layoutIncomeMode.tvQuarterlyAnalytic.id
                )
            }
        }
    }

    companion object {
        /**
         * Used both as the group space in `groupBars` and, minus 0.21, as the x offset of the
         * income and balance line points. The result is index + 0.51, near the centre of each
         * one-unit group.
         */
        private const val SPACE_X_AXIS = 0.72f
        const val ANNUAL = 0
        const val SEMI_ANNUAL_QUARTERLY = 1
        /**
         * Colour resource ids in legend order: blue for the first series, green for the second,
         * orange for the third and, in the ratio chart only, red for the fourth.
         */
        private val listColorLegendChart =
            arrayListOf(R.color.chartBlueBg, R.color.chartGreenBg2, R.color.colorChartOrange)
        private val listColorLegendRatioChart =
            arrayListOf(
                R.color.chartBlueBg,
                R.color.chartGreenBg2,
                R.color.colorChartOrange,
                R.color.colorChartRed
            )
    }

    /**
     * Builds two bars per period (revenue and net income) plus a margin line: net income as a
     * percentage of revenue. The bars use the right axis and the line the left axis.
     */
    fun getIncomeChart(data: List<FinancialSummaryItemModel>?): CombinedData {
        val combineData = CombinedData()

        val totalDataCached = data?.find {
            it.cssClass.equals(FinancialStatement.TOTAL_REVENUE.type, true)
        }

        // If no row's css class matches the revenue key (ignoring case), the total-interest-income
        // row is plotted as the first bar instead.
        val totalDataSet = BarDataSet(
            getBarEntry(
                data, (if (totalDataCached != null) FinancialStatement.TOTAL_REVENUE else FinancialStatement.TOTAL_INT_INC).type
            ),
            context.getString(R.string.revenueLabel)
        )
        configBarChartUI(context, totalDataSet, R.color.chartBlueBg)

        val normalDataSet = BarDataSet(
            getBarEntry(data, FinancialStatement.NET_INCOME.type),
            context.getString(R.string.netIncomeLabel)
        )
        configBarChartUI(context, normalDataSet, R.color.chartGreenBg2)

        // If the largest revenue value is exactly 0, the right axis is scaled from net income
        // instead. An empty revenue set gives null here, so the revenue set is used, and its empty
        // values leave the axis maximum unchanged.
        val checkZeroData = totalDataSet.values.maxOfOrNull { it.y } == 0f
        if (checkZeroData) {
            setMaximumAxisRightValue(normalDataSet)
        } else {
            setMaximumAxisRightValue(totalDataSet)
        }

        val lineDataSet = LineDataSet(
            calculateLineEntry(totalDataSet, normalDataSet),
            context.getString(R.string.profitmarginLabel)
        )
        configLineChartUI(context, lineDataSet, R.color.colorChartOrange)
        // The left axis is scaled from the margin line; for example, a maximum margin of 23.4
        // becomes 25 through `roundUpMaximum`.
        setMaximumAxisLeftValue(lineDataSet)


        // Series order inside `BarData` sets the left-to-right order of bars within each group.
        val barData = BarData(totalDataSet, normalDataSet)

        configGroupBarChartUI(barData)

        combineData.setData(barData)

        combineData.setData(LineData(lineDataSet))
        return combineData
    }

    /**
     * Same layout as the income chart: assets and liabilities bars on the right axis, and
     * liabilities as a percentage of assets on the left axis. The right axis here is always scaled
     * from assets alone.
     */
    fun getBalanceChart(data: List<FinancialSummaryItemModel>?): CombinedData {
        val combineData = CombinedData()

        val totalDataSet = BarDataSet(
            getBarEntry(data, FinancialStatement.TOTAL_ASSETS.type),
            context.getString(R.string.totalAssetsLabel)
        )
        configBarChartUI(context, totalDataSet, R.color.chartBlueBg)
        setMaximumAxisRightValue(totalDataSet)

        val normalDataSet = BarDataSet(
            getBarEntry(data, FinancialStatement.TOTAL_LIABILITIES.type),
            context.getString(R.string.totalLiabilitiesLabel)
        )
        configBarChartUI(context, normalDataSet, R.color.chartGreenBg2)

        val lineDataSet = LineDataSet(
            calculateLineEntry(totalDataSet, normalDataSet),
            context.getString(R.string.debtToAssetsLabel)
        )
        configLineChartUI(context, lineDataSet, R.color.colorChartOrange)

        val barData = BarData(totalDataSet, normalDataSet)

        configGroupBarChartUI(barData)

        combineData.setData(barData)

        setMaximumAxisLeftValue(lineDataSet)

        combineData.setData(LineData(lineDataSet))
        return combineData
    }

    /**
     * Leaves the axis maximum unchanged when the line has no points.
     */
    private fun setMaximumAxisLeftValue(lineDataSet: LineDataSet) {
        mBinding.layoutChart.cbIncomeChart.axisLeft.apply {
            lineDataSet.values.maxOfOrNull { it.y }?.let { axisMaximum = roundUpMaximum(it) }
        }
    }

    /**
     * Takes the largest bar value, rounds it up and sets it as the right-axis maximum. Like the
     * left-axis helper, it leaves the maximum unchanged when there are no points.
     */
    private fun setMaximumAxisRightValue(totalDataSet: BarDataSet) {
        mBinding.layoutChart.cbIncomeChart.axisRight.apply {
            totalDataSet.values.maxOfOrNull { it.y }?.let { axisMaximum = roundUpMaximumWithBarChart(it) }
        }
    }

    /**
     * Rounds up to the next half step of the leading digit's magnitude. For example, 23.4 gives
     * leading digit 2 and level 10; it is above 20 and at most 25, so the result is 25. 27 gives
     * 30, 0.4 gives 0.5, and exactly 20 stays 20.
     */
    private fun roundUpMaximum(max: Float): Float {
        var newMaximumValue = max
        val value = max.toInt().toString()
        // For a negative maximum the first character is '-', so parsing fails and the digit
        // becomes 0. A negative value is never above 0, so it is returned unchanged.
        var firstNumber = try {
            value.first().toString().toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
        // The level is 10 raised to the number of characters in the integer part minus one. For
        // example, "23" gives 10 and "0" gives 1.
        val level = Math.pow(10.0, (value.length - 1).toDouble())

        if (max > (firstNumber * level)) {
            if ((max) <= (firstNumber + 0.5) * level) {
                newMaximumValue = ((firstNumber + 0.5) * level).toFloat()
            } else {
                firstNumber++
                newMaximumValue = (firstNumber * level).toFloat()
            }
        }
        return newMaximumValue
    }

    /**
     * Values of 1 or more are rounded up to a whole number (12.3 gives 13, 5.0 stays 5); values
     * below 1 are returned as they are.
     */
    private fun roundUpMaximumWithBarChart(max: Float): Float {
        return if (max >= 1f) max.toBigDecimal().setScale(0, RoundingMode.UP).toFloat() else max
    }

    /**
     * Draws three cash-flow lines (operating, investing, financing) and no bars. All three are
     * placed on the right axis so they share one scale.
     */
    private fun getCashFlowChart(data: List<FinancialSummaryItemModel>?): CombinedData {
        val combineData = CombinedData()
        val operatingDataSet = LineDataSet(
            getDataLineEntryForCashFlow(data, FinancialStatement.OPERATING.type),
            context.getString(R.string.operationLabel)
        )
        configLineChartUI(
            context,
            operatingDataSet,
            R.color.chartBlueBg,
            axisDependency = YAxis.AxisDependency.RIGHT
        )
        val investingDataSet = LineDataSet(
            getDataLineEntryForCashFlow(data, FinancialStatement.INVESTING.type),
            context.getString(R.string.investingLabel)
        )
        configLineChartUI(
            context,
            investingDataSet,
            R.color.chartGreenBg2,
            axisDependency = YAxis.AxisDependency.RIGHT
        )
        val financialDataSet = LineDataSet(
            getDataLineEntryForCashFlow(data, FinancialStatement.FINANCING.type),
            context.getString(R.string.financingLabel)
        )
        configLineChartUI(
            context,
            financialDataSet,
            R.color.colorChartOrange,
            axisDependency = YAxis.AxisDependency.RIGHT
        )
        combineData.setData(
            LineData(
                listOf(
                    operatingDataSet,
                    investingDataSet,
                    financialDataSet
                )
            )
        )
        // Must run after `setData`, because it reads the right-axis maximum from the line data
        // just attached.
        setCashFlowMaximumAxisValue(combineData)
        return combineData
    }

    /**
     * Rounds the highest right-axis y value of the lines up with the bar rounding, so the axis
     * ends on a whole number for values of 1 or more.
     */
    private fun setCashFlowMaximumAxisValue(combineData: CombinedData) {
        mBinding.layoutChart.cbIncomeChart.axisRight.apply {
            axisMaximum =
                roundUpMaximumWithBarChart(combineData.lineData.getYMax(YAxis.AxisDependency.RIGHT))
        }
    }

    /**
     * EPS and DPS are bars on the right axis, and ROA and ROE are lines on the left axis. Each
     * axis is then scaled from its own series.
     */
    private fun getRatioChart(data: List<FinancialSummaryItemModel>?): CombinedData {
        val combineData = CombinedData()
        val epsDataSet = BarDataSet(
            getBarEntry(data, FinancialStatement.EPS.type),
            context.getString(R.string.ePSLabel)
        )
        configBarChartUI(context, epsDataSet, R.color.chartBlueBg)
        val dpsDataSet = BarDataSet(
            getBarEntry(data, FinancialStatement.DPS.type),
            context.getString(R.string.dPSLabel)
        )
        configBarChartUI(context, dpsDataSet, R.color.chartGreenBg2)
        val roaDataSet = LineDataSet(
            getDataLineEntryForRatio(data, FinancialStatement.ROA.type),
            context.getString(R.string.rOALabel)
        )
        configLineChartUI(context, roaDataSet, R.color.colorChartOrange)
        val roeDataSet = LineDataSet(
            getDataLineEntryForRatio(data, FinancialStatement.ROE.type),
            context.getString(R.string.rOELabel)
        )
        configLineChartUI(context, roeDataSet, R.color.colorChartRed)
        // EPS comes first in each group and DPS second, matching the blue and green legend
        // entries.
        val barData = BarData(epsDataSet, dpsDataSet)
        configGroupBarChartUI(barData)
        combineData.setData(barData)
        combineData.setData(LineData(roaDataSet, roeDataSet))
        setRatioMaximumAxisValue(combineData)
        return combineData
    }

    /**
     * Scales the left axis from the highest line value with half-step rounding, and the right axis
     * from the highest bar value with whole-number rounding.
     */
    private fun setRatioMaximumAxisValue(combineData: CombinedData) {
        mBinding.layoutChart.cbIncomeChart.axisLeft.apply {
            axisMaximum =
                roundUpMaximum(combineData.lineData.getYMax(YAxis.AxisDependency.LEFT))
        }
        mBinding.layoutChart.cbIncomeChart.axisRight.apply {
            axisMaximum =
                roundUpMaximumWithBarChart(combineData.barData.getYMax(YAxis.AxisDependency.RIGHT))
        }
    }

    /**
     * The points sit at index + 0.5, the middle of each one-unit group.
     */
    private fun getDataLineEntryForRatio(
        data: List<FinancialSummaryItemModel>?,
        query: String
    ): List<Entry> {
        return getValueForChart(data, query).mapIndexed { index, value ->
            Entry(index + 0.5f, value.convertStringToNumber())
        }
    }

    /**
     * One bar per value, with x equal to its index. `groupBars` later moves the bars within each
     * group.
     */
    private fun getBarEntry(
        data: List<FinancialSummaryItemModel>?,
        query: String
    ): List<BarEntry> {
        return getValueForChart(data, query).mapIndexed { index, value ->
            val convertData = value.convertStringToNumber()
            BarEntry(index.toFloat(), if (convertData == 0f) 0f else convertData)
        }
    }

    /**
     * Same placement as the ratio lines: the point for period i is at i + 0.5.
     */
    private fun getDataLineEntryForCashFlow(
        data: List<FinancialSummaryItemModel>?,
        query: String
    ): List<Entry> {
        return getValueForChart(data, query).mapIndexed { index, value ->
            Entry(index + 0.5f, value.convertStringToNumber())
        }
    }

    /**
     * Returns the values of the first row whose css class equals `query` exactly, in reverse of
     * their stored order. It returns an empty list when the data is null or no row matches, which
     * leaves the chart series empty.
     */
    private fun getValueForChart(
        what: List<FinancialSummaryItemModel>?,
        query: String
    ): List<String> {
        return what?.find { it.cssClass == query }?.values?.reversed() ?: listOf()
    }

    /**
     * Colours the bar set, hides value labels and binds it to the right axis, which is the axis
     * scaled by the bar maximum helpers.
     */
    private fun configBarChartUI(context: Context, barChart: BarDataSet, color: Int) {
        barChart.apply {
            this.color = ContextCompat.getColor(context, color)
            this.setDrawValues(false)
            axisDependency = YAxis.AxisDependency.RIGHT
        }
    }

    private fun calculateLineEntry(total: BarDataSet, normal: BarDataSet): List<Entry> {
        // When both sets are empty the result is an empty list. A period with no entry in normal
        // is treated as 0.
        if (total.values.isEmpty() && normal.values.isEmpty()) return listOf()
        // A ratio is computed only when the total is non-zero. For example, total 200 and normal
        // 30 give 15. When the total is 0, the raw normal value is plotted instead, so no division
        // by zero happens.
        return total.values.mapIndexed { index, barEntry ->
            if (barEntry.y == 0f) {
                Entry(index + SPACE_X_AXIS - 0.21f, normal.values.getOrNull(index)?.y ?: 0f)
            } else {
                Entry(
                    index + SPACE_X_AXIS - 0.21f,
                    ((normal.values.getOrNull(index)?.y ?: 0f) / barEntry.y) * 100
                )
            }
        }
    }

    /**
     * Straight lines with no circles or value labels, 2 px wide. The axis defaults to left, and
     * only the cash-flow lines pass the right axis.
     */
    private fun configLineChartUI(
        context: Context,
        lineChart: LineDataSet,
        color: Int,
        axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT,
    ) {
        lineChart.apply {
            mode = LineDataSet.Mode.LINEAR
            setDrawValues(false)
            this.color = ContextCompat.getColor(context, color)
            setDrawCircles(false)
            lineWidth = 2f
            this.axisDependency = axisDependency
        }
    }

    /**
     * Sets the bar width and spreads each pair of bars across one x unit starting at 0.
     */
    private fun configGroupBarChartUI(groupBar: BarData) {
        groupBar.apply {
            barWidth = 0.08f
            val groupSpace = 0.059f
            // SPACE_X_AXIS is passed as the group space and `groupSpace` as the bar space. For two
            // bar sets the group width is 0.72 + 2 × (0.08 + 0.059) = 0.998, about one unit per
            // period, which matches the axis granularity.
            groupBars(0f, SPACE_X_AXIS, groupSpace)
        }
    }
}
