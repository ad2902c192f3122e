/*
 * Adapts a Retrofit response handler to a callback that takes only the parsed FX transaction
 * history body.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import retrofit2.Response

internal class FutureOrderDetailCallback(private val callback: (TransactionHistoryFxModel) -> Unit) : (Response<TransactionHistoryFxModel>) -> Unit {
    override fun invoke(response: Response<TransactionHistoryFxModel>) {
        // A null body, as Retrofit gives for error responses, is dropped and callback is not
        // called.
        response.body()?.apply { callback(this) }
    }

}
