/*
 * Sorts filtered rows descending by one column, converting each row's String cell with
 * getValueMobileUnit before comparing.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.getValueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class ColumnFloatDescComparator(private val index: Int, private val vm: FilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(obj1: FilteredItemModel, obj2: FilteredItemModel): Int {
        val value1 = ((obj1.value[index - vm.STATIC_COLUM_COUNT]) as String).getValueMobileUnit()
        val value2 = ((obj2.value[index - vm.STATIC_COLUM_COUNT]) as String).getValueMobileUnit()
        // The arguments are swapped relative to the ascending comparator, so larger converted
        // values come first.
        return compareValues(value2, value1)
    }
}
