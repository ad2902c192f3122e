/*
 * Holds the details of one trade order in a mutable data class.
 */
package com.fenlaza.pmobile3.model

/**
 * Every property is nullable and defaults to null, so any field may be absent.
 */
data class TradeOrderResult (
    var action: String? = null,
    var counterID: String? = null,
    var dlSource: String? = null,
    var limitPrice: String? = null,
    var openCLose: String? = null,
    var orderType: String? = null,
    var payment: Double? =null,
    var quantity: Int? = null,
    var settlementCurrency: String? = null,
    var timeInForce: String? = null,
    var triggerPrice: Double? = null,
    var triggerPriceType: String? = null,
    var usedForceKey: Int? = null
)
