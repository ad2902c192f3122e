/*
 * Passes the submit reply's message to a string callback on every response.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SubmitModel
import retrofit2.Response

class SubmitOrderResponseHandler(
    private val callBack: (String) -> Unit
) : (Response<SubmitModel>) -> Unit {
    override fun invoke(reponse: Response<SubmitModel>) {
        // A null body or null msg becomes an empty string.
        val message = reponse.body()?.msg ?: ""
        callBack.invoke(message)
    }
}
