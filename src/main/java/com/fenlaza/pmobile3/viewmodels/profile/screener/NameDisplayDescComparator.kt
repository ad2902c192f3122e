/*
 * Sorts filtered items by display name in descending order, ignoring letter case.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class NameDisplayDescComparator : Comparator<FilteredItemModel> {
    override fun compare(obj1: FilteredItemModel, obj2: FilteredItemModel): Int {
        // Lowercasing first makes "apple" and "Apple" tie; with reversed arguments, null names
        // sort last.
        val name1 = obj1.nameDisplay?.toLowerCase()
        val name2 = obj2.nameDisplay?.toLowerCase()
        return compareValues(name2, name1)
    }
}
