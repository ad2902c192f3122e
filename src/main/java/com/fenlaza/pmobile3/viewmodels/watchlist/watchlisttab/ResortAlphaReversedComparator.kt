/*
 * Orders counters descending by the key getSortAlphaField returns for the given column; it passes
 * b before a to compareValues, which also moves any null key last.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class ResortAlphaReversedComparator<T>(
    private val viewModel: WatchListTabViewModel,
    private val pmpColumns: WatchListColumnsSettingModel
) :
    Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getSortAlphaField(pmpColumns, b),
        viewModel.getSortAlphaField(pmpColumns, a)
    )
}
