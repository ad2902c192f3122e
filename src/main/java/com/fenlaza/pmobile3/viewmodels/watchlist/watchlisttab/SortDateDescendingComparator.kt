/*
 * Descending twin of SortDateComparator: swapping a and b in compareValues puts the latest
 * timestamp first and any null timestamp last; sortDateList uses it for BO counters when isSortDes
 * is true.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class SortDateDescendingComparator<T>(
    private val viewModel: WatchListTabViewModel,
    private val pmpColumns: WatchListColumnsSettingModel
) :
    Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getTimestampToSort(pmpColumns.value, b),
        viewModel.getTimestampToSort(pmpColumns.value, a)
    )
}
