/*
 * Drops any Retrofit response with an SbpSubmitModel body, successful or not, without reading it.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Response

object SubmitSbpCounterResponseIgnore : (Response<SbpSubmitModel>) -> Unit {
    override fun invoke(it: Response<SbpSubmitModel>) {
        // ignore
    }
}
