/*
 * Carries the values of a futures order modification; every field is nullable and defaults to
 * null.
 */
package com.fenlaza.pmobile3.model

/**
 * Only quantity is a var, so it alone can change after construction.
 */
data class TradeTicketModifyFutures(
    val orderType: Int? = null,
    val limitPrice: String? = null,
    val stopPrice: String? = null,
    var quantity: String? = null,
    val validity: MapModel? = null,
    val grossValue: String? = null,
    val action: Int? = null,
    val marginRequire: String? = null,
    val currency: String? = null,
    val stopLimitPrice: String? = null,
    val ocoType: String? = null,
    val ocoPrice: String? = null,
    val password: String? = null,
    val initialMargin: String? = null
)
