/*
 * Passes a Retrofit response body on to the onFinish function given at construction.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Response

class SubmitSbpCounterResponseHandler(
    private val onFinish: (SbpSubmitModel) -> Unit
) : (Response<SbpSubmitModel>) -> Unit {
    override fun invoke(response: Response<SbpSubmitModel>) {
        // Retrofit gives a null body for non-2xx responses, and onFinish is then skipped without
        // any notice.
        response.body()?.let { onFinish(it) }
    }
}
