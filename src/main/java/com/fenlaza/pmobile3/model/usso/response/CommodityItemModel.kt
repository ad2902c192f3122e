/*
 * Commodity option for display, with non-null fields; isSelect is mutable selection state.
 */
package com.fenlaza.pmobile3.model.usso.response

data class CommodityItemModel(
    val commodityDisplay: String = "",
    val mainFeedCode: String = "",
    val optionIndex: Int = 0,
    var isSelect : Boolean = false
)
