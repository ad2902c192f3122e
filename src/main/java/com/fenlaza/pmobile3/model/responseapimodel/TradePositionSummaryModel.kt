/*
 * Summary response carrying a status code, message and optional summary data.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradePositionSummaryModel(
        val code: Int? = null,
        val data: TradeSummaryDataModel? = null,
        val msg: String? = null
)
