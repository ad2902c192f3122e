/*
 * Holds one trade-summary entry in which every field is optional and defaults to null, along with
 * a nested list of NetPositionModel rows and an expand flag that, unlike the other fields, can be
 * changed.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Three display and product fields carry the JVM transient flag, so serializers that skip
 * transient fields neither read nor write them; isExpand starts true.
 */
data class TradeSummaryFeatureModel (
    val accountNo: String? = null,
    val broughtForward: String? = null,
    val code: String? = null,
    val commodityCode: String? = null,
    val commodityType: String? = null,
    val counterID: String? = null,
    val delayIndicator: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    @Transient
    val displayLotSize: String? = null,
    @Transient
    val displayUnits: String? = null,
    @Transient
    val productType: String? = null,
    val intraday: String? = null,
    val market: String? = null,
    val month: String? = null,
    val name: String? = null,
    val net: String? = null,
    val netPositionList: List<NetPositionModel>? = null,
    val pmpTopic: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val symbol: String? = null,
    val year: String? = null,
    var isExpand: Boolean = true,
)
