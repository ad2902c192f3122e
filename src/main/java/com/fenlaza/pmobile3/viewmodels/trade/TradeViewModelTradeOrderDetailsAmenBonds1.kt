/*
 * Passes a bond validation response body to the optional onFinish callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeBondValidateResponse
import retrofit2.Response

internal class TradeViewModelTradeOrderDetailsAmenBonds1(private val onFinish: ((TradeBondValidateResponse) -> Unit)?) :
    (retrofit2.Response<TradeBondValidateResponse>) -> Unit {
    override fun invoke(it: Response<TradeBondValidateResponse>) {
        // A null body returns early, so onFinish is then skipped.
        val result = it.body() ?: return
        onFinish?.invoke(result)
    }
}
