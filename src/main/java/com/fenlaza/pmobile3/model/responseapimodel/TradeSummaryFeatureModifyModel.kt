/*
 * Groups trade-summary entries under one optional name, and both the entry list and the expand
 * flag can be replaced.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeSummaryFeatureModifyModel(
    val name: String? = null,
    var data: ArrayList<TradeSummaryFeatureModel>? = null,
    var isExpand: Boolean = true,
)
