/*
 * Sorts filtered items ascending by latest traded price, parsed with getValueMobileUnit.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.getValueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class LatestPriceAscComparator : Comparator<FilteredItemModel> {
    override fun compare(obj1: FilteredItemModel, obj2: FilteredItemModel): Int {
        // A null price stays null through the safe call, and compareValues places nulls before any
        // value.
        val price1 = obj1.latestTradedPrice?.getValueMobileUnit()
        val price2 = obj2.latestTradedPrice?.getValueMobileUnit()
        return compareValues(price1, price2)
    }

}
