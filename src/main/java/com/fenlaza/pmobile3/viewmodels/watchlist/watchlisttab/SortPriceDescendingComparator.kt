/*
 * Descending form of SortPriceComparator: compareValues gets b's value before a's, so the largest
 * value comes first and any null value last; sortList applies it when isSortDes is true.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class SortPriceDescendingComparator<T>(
    private val viewModel: WatchListTabViewModel,
    private val pmpColumns: WatchListColumnsSettingModel
) : Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getPriceValueToSort(pmpColumns.value, b),
        viewModel.getPriceValueToSort(pmpColumns.value, a)
    )
}
