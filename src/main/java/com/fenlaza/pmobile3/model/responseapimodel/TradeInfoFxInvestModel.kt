/*
 * Wraps the FX invest trade-info response; every field is nullable and defaults to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeInfoFxInvestModel (
    val code: Int? = null,
    val data: TradeInfoDataFxInvestModel? = null,
    val msg: String? = null
)
