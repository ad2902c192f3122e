/*
 * Extends TradeHoldingsTypeTwo with two nullable string totals, both defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeHoldingsTypeTwoModel (
    val total_mktValue: String? = null,
    val unrealizedPLtotalPercent: String? = null,
): TradeHoldingsTypeTwo()
