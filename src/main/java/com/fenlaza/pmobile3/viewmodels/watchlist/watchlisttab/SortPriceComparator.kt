/*
 * Orders counters ascending by the value getPriceValueToSort returns for the column's value
 * string; sortList applies it to the counters left after any CFD, FX and BO split.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class SortPriceComparator<T>(
    private val viewModel: WatchListTabViewModel,
    private val pmpColumns: WatchListColumnsSettingModel
) : Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getPriceValueToSort(pmpColumns.value, a),
        viewModel.getPriceValueToSort(pmpColumns.value, b)
    )
}
