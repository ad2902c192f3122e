/*
 * Gives an ascending price order keyed by a raw field string instead of a column model, so
 * sortList can order CFD, FX and BO counters by a substituted field.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class SortPriceFieldComparator<T>(
    private val viewModel: WatchListTabViewModel,
    private val pmpValueForCFDOrFXOrBond: String
) : Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getPriceValueToSort(pmpValueForCFDOrFXOrBond, a), viewModel.getPriceValueToSort(pmpValueForCFDOrFXOrBond, b)
    )
}
