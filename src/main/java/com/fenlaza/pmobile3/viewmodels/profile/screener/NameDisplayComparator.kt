/*
 * Orders items by nameDisplay without regard to case, using the default locale. compareValues
 * places items with a null nameDisplay before any non-null name.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import java.util.Locale

class NameDisplayComparator : Comparator<FilteredItemModel> {
    override fun compare(first: FilteredItemModel, second: FilteredItemModel): Int {
        val s1 = first.nameDisplay?.lowercase(Locale.getDefault())
        val s2 = second.nameDisplay?.lowercase(Locale.getDefault())

        return compareValues(s1, s2)
    }

}
