/*
 * Descending counterpart of SortPriceFieldComparator: b is keyed before a, so the highest value
 * for the substituted field leads and any null value trails.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class SortPriceFieldDescendingComparator<T>(
    private val viewModel: WatchListTabViewModel,
    private val pmpValueForCFDOrFXOrBond: String
) : Comparator<CounterDetail> {
    override fun compare(a: CounterDetail, b: CounterDetail): Int = compareValues(
        viewModel.getPriceValueToSort(pmpValueForCFDOrFXOrBond, b), viewModel.getPriceValueToSort(pmpValueForCFDOrFXOrBond, a)
    )
}
