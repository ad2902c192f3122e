/*
 * Sorts filtered rows ascending by one column, comparing each row's String cell after
 * getValueMobileUnit converts it.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.getValueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class ColumnFloatAscComparator(private val index: Int, private val vm: FilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(obj1: FilteredItemModel, obj2: FilteredItemModel): Int {
        // Subtracting STATIC_COLUM_COUNT maps the column index into value; for example, index 5
        // with a count of 2 reads value[3].
        val value1 = ((obj1.value[index - vm.STATIC_COLUM_COUNT]) as String).getValueMobileUnit()
        val value2 = ((obj2.value[index - vm.STATIC_COLUM_COUNT]) as String).getValueMobileUnit()
        return compareValues(value1, value2)
    }

}
