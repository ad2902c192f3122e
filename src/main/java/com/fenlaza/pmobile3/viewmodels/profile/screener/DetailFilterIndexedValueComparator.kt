/*
 * Sorts filtered screener rows in descending order of one dynamic column's raw value, with no unit
 * conversion.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel

class DetailFilterIndexedValueComparator(private val index: Int, private val model: DetailFilterScreenerViewModel) : Comparator<FilteredItemModel> {
    override fun compare(a: FilteredItemModel, b: FilteredItemModel): Int {
        val aValue = a.value[index - model.STATIC_COLUM_COUNT]
        val bValue = b.value[index - model.STATIC_COLUM_COUNT]
        // Comparing b to a reverses the natural order, so larger values sort first.
        return compareValues(bValue, aValue)
    }
}
