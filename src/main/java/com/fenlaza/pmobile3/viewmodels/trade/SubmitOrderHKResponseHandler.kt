/*
 * Relays the submit response's msg, or an empty string, to an optional onFinish; when onFinish is
 * null, invoking this handler has no effect.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SubmitModel
import retrofit2.Response

internal class SubmitOrderHKResponseHandler(private val onFinish: ((msg: String) -> Unit)?) : (Response<SubmitModel>) -> Unit {

    override fun invoke(response: Response<SubmitModel>) {
        onFinish?.invoke(response.body()?.msg ?: "")
    }

}
