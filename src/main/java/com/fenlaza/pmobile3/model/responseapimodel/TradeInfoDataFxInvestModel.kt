/*
 * Describes one FX invest counter for trade entry: its quotes, display precision, allowed order
 * types, ledger balances and whether a password or 2FA is required.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.OrderTypeTrade

/**
 * Every field defaults to null, so a response with missing keys still builds; only askPrice and
 * bidPrice are var, so quotes can be refreshed in place.
 */
data class TradeInfoDataFxInvestModel (
    val actions: List<Action>? = null,
    var askPrice: String? = null,
    var bidPrice: String? = null,
    val counterID: String? = null,
    val currency: String? = null,
    val feedCode: String? = null,
    val ledgerBalances: List<LedgerBalance>? = null,
    val name: String? = null,
    val noOfDecimalsDisplay: Int? = null,
    val orderTypes: List<OrderTypeTrade>? = null,
    val passwordRequired: Boolean? = null,
    val pmpTopic: String? = null,
    val symbol: String? = null,
    val tickSize: String? = null,
    val twoFARequired: Boolean? = null,
    val unitMultiplier: Double? = null
)
