/*
 * Wraps a CounterListFxInvest payload in the shared base response shape.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class WatchlistFxInvestModel(
        val data: CounterListFxInvest? = null
): BaseResponseModel()
