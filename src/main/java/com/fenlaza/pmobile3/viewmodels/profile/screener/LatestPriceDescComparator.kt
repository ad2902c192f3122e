/*
 * Sorts filtered items descending by latest traded price parsed with getValueMobileUnit.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.getValueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class LatestPriceDescComparator : Comparator<FilteredItemModel> {
    override fun compare(obj1: FilteredItemModel, obj2: FilteredItemModel): Int {
        val price1 = obj1.latestTradedPrice?.getValueMobileUnit()
        val price2 = obj2.latestTradedPrice?.getValueMobileUnit()
        // With swapped arguments, items whose price is null end up last rather than first.
        return compareValues(price2, price1)
    }
}
