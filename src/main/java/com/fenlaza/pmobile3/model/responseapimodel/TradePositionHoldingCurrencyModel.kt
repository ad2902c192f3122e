/*
 * Groups holding rows under one currency with their value and profit totals, and keeps per-group
 * expand and sort state that handleSortField updates on column clicks.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.constant.SortType

data class TradePositionHoldingCurrencyModel (
    val currency: String? = null,
    val list: ArrayList<ListModel>? = null,
    val unrealizedPL: String? = null,
    val unrealizedPLPercent: String? = null,
    val mktValue: String? = null,
    val totalmarketvalue: String? = null,
    var isExpand: Boolean = false,
    var sortType:Int = SortType.NORMAL.value,
    var sortField:String = SortField.NAME.name
)
{
    fun handleSortField(clickedSortFields:String){
        if (sortField == clickedSortFields){
            // A repeat click on the same field advances sortType modulo 3, so 1 becomes 2 and 2
            // becomes 0.
            sortType = (sortType + 1) % 3
        }else{
            // Switching to a new field always starts it in descending order.
            sortField = clickedSortFields
            sortType= SortType.DES_SORT.value
        }
    }
}
