/*
 * Holds bond trade ticket data; each field is nullable with a null default, so any subset can be
 * supplied.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Buy and sell sides keep separate accrued interest and settlement date strings.
 */
data class TradeTicketBondInfoModel(
    val passwordRequire: Boolean? = null,
    val twoFARequire: Boolean? = null,
    val bondCounterInfo: BondCounterInfo? = null,
    val nominalAmountList: List<String>? = null,
    val buyAccruedInterest: String? = null,
    val buySettlementDate: String? = null,
    val sellAccruedInterest: String? = null,
    val sellSettlementDate: String? = null,
    val currencyList: List<CurrencyList>? = null
) : BaseResponseModel()
