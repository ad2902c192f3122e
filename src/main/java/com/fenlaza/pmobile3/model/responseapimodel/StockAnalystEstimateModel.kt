/*
 * Holds a Recommendation list and one TargetPrice beside code and msg, all nullable and null by
 * default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockAnalystEstimateModel(
    val code: Int? = null,
    val lastUpdated: String? = null,
    val msg: String? = null,
    val recommendations: List<Recommendation>? = null,
    val targetPrice: TargetPrice? = null
)
