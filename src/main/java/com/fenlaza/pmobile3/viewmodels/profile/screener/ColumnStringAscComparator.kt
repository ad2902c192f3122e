/*
 * Sorts filtered rows ascending by the raw String in one column, offset by STATIC_COLUM_COUNT like
 * the numeric comparators.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class ColumnStringAscComparator(private val index: Int, private val vm: FilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(obj1: FilteredItemModel, obj2: FilteredItemModel): Int {
        val value1 = (obj1.value[index - vm.STATIC_COLUM_COUNT]) as String
        val value2 = (obj2.value[index - vm.STATIC_COLUM_COUNT]) as String
        // compareValues on Strings compares by char code and is case-sensitive, so "Z" sorts
        // before "a".
        return compareValues(value1, value2)
    }

}
