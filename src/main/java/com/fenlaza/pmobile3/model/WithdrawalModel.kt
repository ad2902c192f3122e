/*
 * Pairs a market name with a withdrawal amount kept as text.
 */
package com.fenlaza.pmobile3.model

data class WithdrawalModel(
    val nameMarket: String,
    val amountWithDraw: String
)
