/*
 * Orders screener rows by latest traded price after getValueMobileUnit; a row with no price yields
 * null, which compareValues places before any value.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.getValueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import kotlin.comparisons.compareValues

class SortByLatestTradedPriceComparator : Comparator<FilteredItemModel> {
    override fun compare(o1: FilteredItemModel, o2: FilteredItemModel): Int {
        return compareValues(o1.latestTradedPrice?.getValueMobileUnit(), o2.latestTradedPrice?.getValueMobileUnit())
    }
}
