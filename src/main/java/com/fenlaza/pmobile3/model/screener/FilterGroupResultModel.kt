/*
 * Pairs a filter name and group id with its flow-layout tag items, and gets value equality from
 * being a data class.
 */
package com.fenlaza.pmobile3.model.screener

import com.fenlaza.pmobile3.model.FlowLayoutItemModel

import java.util.ArrayList

data class FilterGroupResultModel(
    val filterName: String?,
    val listTag :ArrayList<FlowLayoutItemModel>,
    val filterGroupId : String?
)
