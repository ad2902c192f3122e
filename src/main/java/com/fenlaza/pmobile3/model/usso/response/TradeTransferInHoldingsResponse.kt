/*
 * Pairs an exchange with its currency position entries; both stay null when absent.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.fenlaza.pmobile3.model.responseapimodel.TradePositionCurrenciesModel

class TradeTransferInHoldingsResponse(
    val exchange: String? = null,
    val currencies: List<TradePositionCurrenciesModel>? = null
)
