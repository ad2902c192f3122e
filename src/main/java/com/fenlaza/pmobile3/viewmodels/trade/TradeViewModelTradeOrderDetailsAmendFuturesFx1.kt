/*
 * Passes the msg of an order submit response to the optional onFinish callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.OrderDetailSubmitResponse
import retrofit2.Response

internal class TradeViewModelTradeOrderDetailsAmendFuturesFx1(private val onFinish: ((String) -> Unit)?) :
    (retrofit2.Response<OrderDetailSubmitResponse>) -> Unit {
    override fun invoke(it: Response<OrderDetailSubmitResponse>) {
        if (it.body() != null && onFinish != null)
            // A body with a null msg yields an empty string instead.
            onFinish.invoke(it.body()?.msg ?: "")
    }
}
