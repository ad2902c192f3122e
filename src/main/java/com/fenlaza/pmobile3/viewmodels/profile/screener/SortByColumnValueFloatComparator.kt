/*
 * Orders screener rows by one dynamic column, comparing the cells after they pass through
 * getValueMobileUnit rather than as raw values.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.getValueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class SortByColumnValueFloatComparator(private val index: Int, private val viewModel : DetailFilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(o1: FilteredItemModel, o2: FilteredItemModel): Int {
        // With STATIC_COLUM_COUNT of 2, table index 4 compares value[2]; an index below the count
        // gives a negative position and fails.
        return compareValues(o1.value[index - viewModel.STATIC_COLUM_COUNT].getValueMobileUnit(), o2.value[index - viewModel.STATIC_COLUM_COUNT].getValueMobileUnit())
    }
}
