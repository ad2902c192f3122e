/*
 * Orders counters ascending by the timestamp getTimestampToSort derives from the column's value
 * string; sortDateList applies it to BO counters when sorting ascending, and any null timestamp
 * comes first.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class SortDateComparator<T>(private val viewModel: WatchListTabViewModel, private val pmpColumns: WatchListColumnsSettingModel) :
    Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getTimestampToSort(pmpColumns.value, a),
        viewModel.getTimestampToSort(pmpColumns.value, b)
    )
}
