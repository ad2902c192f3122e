/*
 * Passes the submit response message to onFinish and uses an empty string when msg is null. If the
 * body is null or onFinish is null, nothing is called.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.OrderDetailSubmitResponse

import retrofit2.Response

internal class TradeOrderDetailsAmenResponseHandler(
    private val onFinish: ((posStatus: String) -> Unit)?,
) : (Response<OrderDetailSubmitResponse>) -> Unit {
    override fun invoke(response: Response<OrderDetailSubmitResponse>) {
        response.body()?.let {
            onFinish?.invoke(it.msg ?: "")
        }
    }
}
