/*
 * Passes the msg from an FTTradeValidataResponse body to onFinish, using an empty string when the
 * body or msg is null, so onFinish always runs.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.FTTradeValidataResponse
import retrofit2.Response

internal class SubmitOrderFtResponseHandler(
    private val onFinish: (String) -> Unit
) : (Response<FTTradeValidataResponse>) -> Unit {

    override fun invoke(response: Response<FTTradeValidataResponse>) {
        onFinish(response.body()?.msg ?: "")
    }

}
