/*
 * Orders screener rows alphabetically by display name, ignoring case by lowercasing in the device
 * locale; rows without a name sort first.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import java.util.Locale
import kotlin.comparisons.compareValues

class SortByNameComparator : Comparator<FilteredItemModel> {
    override fun compare(o1: FilteredItemModel, o2: FilteredItemModel): Int {

        return compareValues(o1.nameDisplay?.lowercase(Locale.getDefault()), o2.nameDisplay?.lowercase(Locale.getDefault()))
    }
}
