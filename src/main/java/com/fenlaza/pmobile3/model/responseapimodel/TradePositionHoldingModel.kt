/*
 * Adds a total market value and a total unrealized P/L percent, both strings, to
 * ForeignHoldingModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradePositionHoldingModel(
    val total_mktValue: String? = null,
    val unrealizedPLtotalPercent: String? = null
) : ForeignHoldingModel() {
}
