/*
 * Holds a market name, symbol, quantity, open and close prices and an increase, with all amounts
 * as Int.
 */
package com.fenlaza.pmobile3.model

data class RealizedDataModel(
    val nameMarket: String,
    val symbol: String,
    val amountQTY: Int,
    val openPrice: Int,
    val closePrice: Int,
    val amountIncrease: Int
)
