/*
 * Shows a stock's business and geographic segment figures in one of two forms: a donut chart with
 * a separate legend list, or a two-column table. Which form appears depends on the base class's
 * chart mode and on the tab selection. Assigning either data list re-renders through updateData,
 * which takes the chart path or the table path, or shows the empty state when both lists are null
 * or empty. The table path turns each segment into a row of formatted values below a header row.
 * After each layout, the name column's row heights are matched to the table's rows, and a
 * performance trace runs from construction until data is rendered.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FinancialItemAdapter
import com.fenlaza.pmobile3.adapter.LegendDonutChartAdapter
import com.fenlaza.pmobile3.adapter.NameFinancialAdapter
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.BusinessAndGeographicData
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel
import com.fenlaza.pmobile3.utils.decimalTwoDigits

class BusinessItemFinancialInfoCustomView(context: Context, attrs: AttributeSet? = null) :
    BaseItemFinancialsInfoCustomView(context, attrs) {
    /**
     * Feeds the scrolling value column; its list is the source that the name column's row heights
     * are copied from after each layout.
     */
    private var tableBusinessAdapter: FinancialItemAdapter
    private var nameBusinessAdapter: NameFinancialAdapter
    private var mLegendDonutChartAdapter: LegendDonutChartAdapter

    init {
        tableBusinessAdapter = FinancialItemAdapter().apply {
            setTypeFaceContent(R.font.d_din_pro_medium)
        }
        nameBusinessAdapter = NameFinancialAdapter().apply {
            setTypeFaceContent(R.font.d_din_pro_medium)
        }
        mLegendDonutChartAdapter = LegendDonutChartAdapter()
        // The trace name matches the one stopped in updateData, so the trace spans from
        // construction until updateData renders a chart or table.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading][counter_detail]/stock_analytics/chart_and_table"
        )
    }

    /**
     * Currency is stored first so any header built afterwards by formatData includes it in the
     * revenue, operating income and assets labels.
     */
    fun bindView(currency: String) {
        mCurrency = currency
        super.bindView()
    }

    /**
     * Each assignment redraws at once, so setting both lists renders twice, and the first render
     * sees whatever the other list held before.
     */
    var dataBusiness: List<BusinessAndGeographicData>? = null
        set(value) {
            field = value
            updateData()
        }

    var dataGeographic: List<BusinessAndGeographicData>? = null
        set(value) {
            field = value
            updateData()
        }

    override fun updateData() {
        // The empty state appears only when both lists are null or empty; if only one has items,
        // the other tab still renders from its own list, which may be null or empty.
        if (dataBusiness.isNullOrEmpty() && dataGeographic.isNullOrEmpty()) {
            showPageNoData(mBinding.layoutChart.groupHasDataBusiness)
            showPageNoData(mBinding.layoutTable.groupHasData)
            return
        } else {
            if (isChartViewMode)
                updateDataChart()
            else
                updateDataTable()
        }
        // Reached only on the chart or table path, because the empty case returns before this
        // line.
        FirebasePerformanceManager.stopTracePerformance("[screen_loading][counter_detail]/stock_analytics/chart_and_table")
    }

    override fun initSwitchMode() {
        super.initSwitchMode()
        mBinding.apply {
            // The two toggles are relabeled to business and geographic, so a checked
            // tvAnnualAnalytic selects the business list in the table path.
            layoutIncomeMode.tvAnnualAnalytic.text = context.getString(R.string.businessLabel)
            layoutIncomeMode.tvQuarterlyAnalytic.text = context.getString(R.string.geographicLabel)
            layoutIncomeMode.root.updateMargin(top = resources.getDimensionPixelSize(R.dimen.dp30))
            layoutTable.layoutTableScroll.updateMargin(top = resources.getDimensionPixelSize(R.dimen.dp10))
            // The header text is made transparent rather than hidden, so it keeps its space in the
            // layout.
            layoutTable.tvFinancial.setTextColor(Color.TRANSPARENT)
        }

    }

    override fun initChart() {
        mBinding.apply {
            // Calls the private PieChart overload further down, not this override.
            initChart(layoutChart.businessChart)
            layoutChart.layoutLegend.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mLegendDonutChartAdapter
            }
        }
    }

    override fun initTable() {
        mBinding.layoutTable.apply {
            rvListNameFinancial.apply {
                adapter = nameBusinessAdapter
                layoutManager = LinearLayoutManager(context)
            }
            rvFinancial.apply {
                // The anonymous layout manager hooks onLayoutCompleted so heights are read only
                // after the table rows have measured sizes.
                layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun onLayoutCompleted(state: RecyclerView.State?) {
                        super.onLayoutCompleted(state)
                        // Keep the name column rows as tall as the laid-out table rows
                        val listCurrent = ArrayList(tableBusinessAdapter.getListFinancial())
                        // Each item's height comes from the table child at the same index, so both
                        // adapters must hold rows in the same order; typeInfo comes from the base
                        // class.
                        listCurrent.forEachIndexed { index, items ->
                            items.height = rvFinancial.getChildAt(index).height
                        }
                        nameBusinessAdapter.setListNameFinancial(listCurrent, typeInfo)
                    }
                }
                adapter = tableBusinessAdapter
            }
        }
    }

    override fun showPageNoData(groupData: Group) {
        // Hides only the given group, then fills the shared empty-state view with the no-data icon
        // and text.
        groupData.visibility = View.GONE
        mBinding.tvPageNoData.setData(R.drawable.ic_empty_stock_ana, context.getString(R.string.textNoData), true)
    }

    override fun updateDataChart() {
        mBinding.layoutChart.groupHasDataBusiness.apply {
            hidePageNoData(this)
            // currentTab 0 selects the business list; any other tab selects the geographic list.
            bindDataForChart(
                if (currentTab == 0) dataBusiness
                else dataGeographic
            )
        }

    }

    override fun updateDataTable() {
        tableBusinessAdapter.setList(
            formatData(
                if (mBinding.layoutIncomeMode.tvAnnualAnalytic.isChecked)
                    dataBusiness
                else
                    dataGeographic
            )
        )
        // The name adapter gets a second list built from the same source; the cast holds because
        // formatData always returns an ArrayList.
        nameBusinessAdapter.setListNameFinancial(
            formatData(
                if (mBinding.layoutIncomeMode.tvAnnualAnalytic.isChecked)
                    dataBusiness
                else
                    dataGeographic
            ) as ArrayList<FinancialSummaryItemModel>
        )
        hidePageNoData(mBinding.layoutTable.groupHasData)
    }

    /**
     * Builds a header row of column titles, then one row per segment whose four values follow the
     * header's order, with "-" for a null field. For example, two segments give three rows, and
     * null data gives only the header row.
     */
    private fun formatData(data: List<BusinessAndGeographicData>?): List<FinancialSummaryItemModel> {
        val listData = ArrayList<FinancialSummaryItemModel>()
        listData.add(
            FinancialSummaryItemModel(
                description = context.getString(R.string.nameLabel),
                values = arrayListOf(
                    context.getString(R.string.revenueWithCurrencyLabel, mCurrency),
                    context.getString(R.string.percentageLabel),
                    context.getString(R.string.operatingIncomeLabel, mCurrency),
                    context.getString(R.string.assetsLabel, mCurrency)
                )
            )
        )
        data?.forEach {
            listData.add(
                FinancialSummaryItemModel(
                    description = it.name,
                    values = arrayListOf(
                        it.revenue?.decimalTwoDigits() ?: "-",
                        it.percentage?.decimalTwoDigits() ?: "-",
                        it.operatingIncome?.decimalTwoDigits() ?: "-",
                        it.assets?.decimalTwoDigits() ?: "-"
                    )
                )
            )
        }

        return listData
    }

    private fun initChart(chart: PieChart) {
        chart.legend.isEnabled = false
        // Percent mode makes each slice's share relative to the sum of the entry values, which are
        // the segments' percentage fields.
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.isRotationEnabled = false
        chart.context?.let { context ->
            chart.setHoleColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        // Tap highlighting and entry labels are off, and the built-in legend is disabled above
        // because the RecyclerView legend lists the segments instead.
        chart.isHighlightPerTapEnabled = false
        // With the hole and the transparent circle both at 75 percent of the radius, only a thin
        // ring is drawn, and alpha 0 makes the transparent circle invisible.
        chart.transparentCircleRadius = 75f
        chart.setTouchEnabled(true)
        chart.setDrawEntryLabels(false)
        chart.holeRadius = 75f
        chart.setTransparentCircleAlpha(0)
        chart.setExtraBottomOffset(0f)
        chart.setExtraOffsets(0f, 0f, 0f, 0f)
    }

    fun bindDataForChart(listData: List<BusinessAndGeographicData>?) {
        // Null clears both chart and legend; an empty non-null list continues and yields an empty
        // data set and an empty legend.
        if (listData == null) {
            mBinding.layoutChart.businessChart.apply {
                data = null
                invalidate()
            }
            mLegendDonutChartAdapter.setData(ArrayList(), ArrayList())
            return
        }

        // Sorting by revenue before assigning colors means the largest segment always gets the
        // first palette color. Beyond five segments, colors repeat from the start of the palette.
        val sortData = listData.sortedByDescending({ it.revenue })
        // The color is written onto the data items themselves, so the caller's objects carry it
        // afterwards. sortedByDescending places null revenues last, and index 6, for instance,
        // maps to 6 % 5 = 1, the light blue entry.
        sortData.forEachIndexed { index, it ->
            it.color = ContextCompat.getColor(context, COLOR_CHART_BUSINESS_GEOGRAPHIC_SEGMENT[index % COLOR_CHART_BUSINESS_GEOGRAPHIC_SEGMENT.size])
        }

        // A null percentage gives a zero-size slice that still gets a legend row.
        val listPieEntries = sortData.map { PieEntry(it.percentage?.toFloat() ?: 0f, context.getString(R.string.legendLabel, it.name, it.percentage)) }
        val dataSet = PieDataSet(listPieEntries, "")
        dataSet.colors = sortData.map { it.color }
        dataSet.sliceSpace = resources.getDimension(R.dimen.dp0_5)
        val pieData = PieData(dataSet)
        mBinding.layoutChart.businessChart.apply {
            data = pieData
            // Value text is turned off after the data is attached, because setDrawValues acts on
            // the chart's current data.
            data.setDrawValues(false)
            invalidate()
        }
        // Legend labels and colors are passed in sorted order, so legend row n matches slice n.
        mLegendDonutChartAdapter.setData(sortData.map { context.getString(R.string.legendLabel, it.name, it.percentage) }.toMutableList(), sortData.map { it.color }.toMutableList())
    }

    companion object {
        /**
         * These are resource ids, resolved to actual colors with ContextCompat when the chart is
         * bound.
         */
        val COLOR_CHART_BUSINESS_GEOGRAPHIC_SEGMENT =
            listOf(R.color.colorChartBlue, R.color.colorChartLightBlue, R.color.colorChartGreen, R.color.colorChartYellow, R.color.colorChartRed)
    }
}
