/*
 * Sorts filtered rows descending by the raw String in one column, reading value at the column
 * index minus STATIC_COLUM_COUNT.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class ColumnStringDescComparator(private val index: Int, private val vm: FilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(obj1: FilteredItemModel, obj2: FilteredItemModel): Int {
        // A cell that is not a String makes the cast throw ClassCastException, which propagates
        // out of the sort.
        val value1 = (obj1.value[index - vm.STATIC_COLUM_COUNT]) as String
        val value2 = (obj2.value[index - vm.STATIC_COLUM_COUNT]) as String
        return compareValues(value2, value1)
    }
}
