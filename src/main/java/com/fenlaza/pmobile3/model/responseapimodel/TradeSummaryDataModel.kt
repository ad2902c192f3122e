/*
 * Holds trade summary data: optional disclaimer texts, three optional lists of feature entries,
 * and a flag that defaults to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeSummaryDataModel(
    val disclaimers: ArrayList<String>? = null,
    val ft: ArrayList<TradeSummaryFeatureModel>? = null,
    val fx: ArrayList<TradeSummaryFeatureModel>? = null,
    val fxmn: ArrayList<TradeSummaryFeatureModel>? = null,
    val needDisclaimer: Boolean = false
)
