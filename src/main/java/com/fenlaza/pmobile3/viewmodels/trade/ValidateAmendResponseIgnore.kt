/*
 * Ignores any Retrofit response carrying an SbpSubmitModel, whatever its status or body.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Response

object ValidateAmendResponseIgnore : (Response<SbpSubmitModel>) -> Unit {
    override fun invoke(it: Response<SbpSubmitModel>) {
        // ignore
    }
}
