/*
 * Holds one exchange group's position totals and its detail rows, plus mutable UI state for
 * whether the group is expanded and which column and direction it is sorted by.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.constant.SortType

data class TradePositionExchangeModel (
    val list: ArrayList<TradePositionExchangeDetail>? = null,
    val marktValueTotal: String? = null,
    val openQtyCostTotal: String? = null,
    val realizedPLTotal: String? = null,
    val subTotalCurrency: String? = null,
    val unrealizedPLTotal: String? = null,
    var market:String? = null,
    var isExpand: Boolean = false,
    val unrealizedPLtotalPercent: String? = null,
    var sortType:Int = SortType.NORMAL.value,
    var sortField:String = SortField.NAME.name
){
     fun handleSortField(clickedSortFields:String){
        if (sortField == clickedSortFields){
            // Clicking the same column again steps sortType through 0, 1, 2 and wraps, so 2
            // becomes 0.
            sortType = (sortType + 1) % 3
        }else{
            // Switching to a different column resets the direction to descending instead of
            // keeping the old column's direction.
            sortField = clickedSortFields
            sortType= SortType.DES_SORT.value
        }
    }

}
