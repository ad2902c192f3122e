/*
 * Response wrapper with optional code and message and a non-null detail payload.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeOrderDetailFeatureModel(
    val code: Int? = null,
    val msg: String? = null,
    val data: TradeOrderDetailFeatureDataModel
)
