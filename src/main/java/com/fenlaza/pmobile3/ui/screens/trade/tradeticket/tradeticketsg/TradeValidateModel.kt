/*
 * Immutable holder for the values a trade ticket is validated with; every field has a default, so
 * callers pass only what they need.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel

/**
 * isSkipBinding and defaultValue default to null, so an unset value stays distinct from false or a
 * supplied model.
 */
data class TradeValidateModel(
    val counterId: String = "",
    val action: Int = 0, val orderType: CharSequence = "",
    val isPreMarket: Boolean = false, val limitPriceDefault: String = "",
    val password: String = "",
    val isSkipBinding: Boolean? = null,
    val defaultValue: TradeTicketModifyModel? = null
)
