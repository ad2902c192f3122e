/*
 * Orders counters ascending by the key getSortAlphaField returns for the given column, so both
 * sides are keyed with the same setting; any null key sorts first.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class ResortAlphaComparator<T>(private val viewModel: WatchListTabViewModel, private val pmpColumns: WatchListColumnsSettingModel) :
    Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getSortAlphaField(pmpColumns, a),
        viewModel.getSortAlphaField(pmpColumns, b)
    )
}
