/*
 * Carries an instrument's quote and trading settings: prices, margins, tick size, order types,
 * expiries and whether a password or two-factor step is required.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every property has a default, so partial responses still build an object; the two flags start as
 * false but can still hold null.
 */
data class Data(
    val actions: List<Action>? = null,
    val askPrice: String? = null,
    val bidPrice: String? = null,
    val defaultQuantity: Int? = null,
    val expiry: List<Expiry>? = null,
    val initialMargin: String? = null,
    val lastDone: String? = null,
    val maintenanceMargin: String? = null,
    val marginCurrency: String? = null,
    val noOfDecimalsDisplay: String? = null,
    val orderTypes: List<OrderType>? = null,
    val passwordRequired: Boolean? = false,
    val preSettlementPrice: String? = null,
    val tickSize: String? = null,
    val twoFARequired: Boolean? = false,
    val displayLotSizeAndUnit: String? = null,
)
