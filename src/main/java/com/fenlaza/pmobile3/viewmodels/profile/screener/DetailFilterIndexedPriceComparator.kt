/*
 * Sorts filtered screener rows in descending order of one dynamic column, comparing values after
 * valueMobileUnit conversion.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.extensions.valueMobileUnit
import com.fenlaza.pmobile3.model.screener.FilteredItemModel

class DetailFilterIndexedPriceComparator(private val index: Int, private val model: DetailFilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(a: FilteredItemModel, b: FilteredItemModel): Int {
        // The index counts the static columns too, so it must be at least STATIC_COLUM_COUNT.
        val aValue = a.value[index - model.STATIC_COLUM_COUNT].valueMobileUnit
        val bValue = b.value[index - model.STATIC_COLUM_COUNT].valueMobileUnit
        return compareValues(bValue, aValue)
    }
}
