/*
 * Holds CFD trade ticket data: quotes, account limits, contract sizing and the action and
 * order-type lists, all as nullable fields defaulting to null.
 */
package com.fenlaza.pmobile3.model

/**
 * Prices, sizes and multipliers are held as strings, so callers parse them; twoFARequire is a
 * String while passwordRequire is a Boolean.
 */
data class TradeTicketCFDInfoModel(
    val actions: List<Action>? = null,
    val ask: String? = null,
    val availCash: String? = null,
    val bid: String? = null,
    val bidSize: List<BidSize>? = null,
    val code: String? = null,
    val companyCode: String? = null,
    val companyName: String? = null,
    val counterID: String? = null,
    val creditLimit: String? = null,
    val currency: String? = null,
    val decimalPosition: String? = null,
    val exchange: String? = null,
    val lotSize: String? = null,
    val msg: String? = null,
    val multiplier: String? = null,
    val orderTypes: List<OrderType>? = null,
    val passwordRequire: Boolean? = null,
    val requireMargin: String? = null,
    val twoFARequire: String? = null,
    val lastDone: String? = null,
    val market: String? = null,
    val fxQuantityMultiplierMini: String? = null
)
