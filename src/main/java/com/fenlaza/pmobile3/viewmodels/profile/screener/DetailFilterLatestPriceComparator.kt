/*
 * Sorts filtered screener rows by latest traded price, highest first, after valueMobileUnit
 * conversion.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.valueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel

class DetailFilterLatestPriceComparator : Comparator<FilteredItemModel> {
    override fun compare(a: FilteredItemModel, b: FilteredItemModel): Int {
        val aValue = a.latestTradedPrice?.valueMobileUnit
        val bValue = b.latestTradedPrice?.valueMobileUnit
        // A missing price gives null, which compareValues ranks lowest, so those rows sort last.
        return compareValues(bValue, aValue)
    }
}
