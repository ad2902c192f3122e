/*
 * Orders screener rows by one dynamic column; the table index is shifted down by
 * STATIC_COLUM_COUNT to reach the row's value list, so the index must not be below that count.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class SortByColumnValueComparator(private val index: Int, private val viewModel : DetailFilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(o1: FilteredItemModel, o2: FilteredItemModel): Int {

        return compareValues(o1.value[index - viewModel.STATIC_COLUM_COUNT], o2.value[index - viewModel.STATIC_COLUM_COUNT])
    }
}
