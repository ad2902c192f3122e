/*
 * Passes the response body's msg to onFinish; since Retrofit's body() is null for non-2xx
 * responses, those arrive as an empty string.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import retrofit2.Response

internal class SubmitOrderFXResponseHandler(private val onFinish: (msg: String) -> Unit) : (Response<TradeInfoFuturesModel>) -> Unit {

    override fun invoke(response: Response<TradeInfoFuturesModel>) {
        onFinish(response.body()?.msg ?: "")
    }

}
