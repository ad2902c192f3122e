/*
 * Sorts filtered items by display name in reverse alphabetical order.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel

class DetailFilterNameComparator : Comparator<FilteredItemModel> {
    override fun compare(a: FilteredItemModel, b: FilteredItemModel): Int {
        // Lowercasing makes the order ignore case; items without a name sort last.
        val aLower = a.nameDisplay?.toLowerCase()
        val bLower = b.nameDisplay?.toLowerCase()
        return compareValues(bLower, aLower)
    }
}
