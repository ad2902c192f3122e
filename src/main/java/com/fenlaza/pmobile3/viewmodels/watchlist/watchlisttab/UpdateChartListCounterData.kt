/*
 * Builds a smoothed line chart series from a list of price strings and stores it in the chart
 * field of the counter at the given position; if there is no counter there, the series is built
 * but not stored.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

internal fun WatchListTabViewModel.updateChartListCounterData(
    data: List<CounterDetail>?,
    position: Int,
    values: MutableList<String>,
) {
    val counterDetail = data?.getOrNull(position)

    // X steps by 10 per point, so three values plot at x = 0, 10 and 20.
    val entries = values.mapIndexed { index, s ->
        Entry(index.times(10).toFloat(), s.convertStringToNumber())
    }
    val dataSet = LineDataSet(entries, "")
    dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
    dataSet.setDrawValues(false)
    dataSet.setDrawCircles(false)

    counterDetail?.lineDataSetDataBindDing?.set(dataSet)
}
