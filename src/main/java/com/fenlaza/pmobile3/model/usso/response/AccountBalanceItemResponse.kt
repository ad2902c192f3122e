package com.fenlaza.pmobile3.model.usso.response

/**
 * The balances of the options account: portfolio value, buying power, available balance (numbers)
 * and the profit-and-loss text as the server shows it.
 */
data class AccountBalanceItemResponse(
    val portfolioValue: Double? = null,
    val buyingPower: Double? = null,
    val availableBalance: Double? = null,
    val infixPlf: String? = null
)
