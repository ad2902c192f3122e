/*
 * Carries a CFD order modification ticket's values: prices, quantities, times and codes are kept
 * as nullable strings that default to null, so any field left unset stays absent.
 */
package com.fenlaza.pmobile3.model

/**
 * Only action is a var and can be replaced after construction; changing any other field needs
 * copy(). passwordRequire defaults to false rather than null, though null can still be passed.
 */
data class TradeTicketCFDModifyModel(
    val orderType: String? = null,
    val timeInForce: String? = null,
    val expireTime: String? = null,
    val limitPrice: String? = null,
    val quantity: String? = null,
    val ifDoneLimitOrderNo: String? = null,
    val ocoStopLimitPrice: String? = null,
    val ocoStopLimitQuantity: String? = null,
    val stopPrice: String? = null,
    val trailingStep: String? = null,
    val limitSpread: String? = null,
    val triggerPriceType: String? = null,
    val conditionOperator: String? = null,
    val conditionCompanyCode: String? = null,
    val conditionPrice: String? = null,
    val currency: String? = null,
    val margin: String? = null,
    val validity: String? = null,
    val grossValue: String? = null,
    val contract: String? = null,
    val condition: String? = null,
    var action: MapModel? = null,
    val grossValueStopLimit: String? = null,
    val marginStopLimit: String? = null,
    val password: String? = null,
    val passwordRequire :Boolean? = false

)
