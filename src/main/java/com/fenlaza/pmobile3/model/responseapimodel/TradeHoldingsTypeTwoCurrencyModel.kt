/*
 * Holds one currency group of holdings, its expand flag, and the sort field and sort type used for
 * the group's list.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.constant.SortType

data class TradeHoldingsTypeTwoCurrencyModel(
    val currency: String? = null,
    val list: ArrayList<TradeHoldingsTypeTwoListModel>? = null,
    val unrealizedPL: String? = null,
    val unrealizedPLPercent: String? = null,
    val mktValue: String? = null,
    val totalmarketvalue: String? = null,
    var isExpand: Boolean = false,

    //handle sort for group holdings "name"
    var sortType: Int = SortType.NORMAL.value,
    var sortField: String = SortField.NAME.name
) {
    /**
     * Clicking the same field steps sortType by (sortType + 1) % 3, so 2 wraps to 0; a different
     * field resets to DES_SORT.
     */
    fun handleSortField(clickedSortFields: String) {
        if (sortField == clickedSortFields) {
            sortType = (sortType + 1) % 3
        } else {
            sortField = clickedSortFields
            sortType = SortType.DES_SORT.value
        }
    }
}
