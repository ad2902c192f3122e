/*
 * Takes a Retrofit call and callback pair typed to SbpSubmitModel and does nothing, so the call is
 * neither run nor cancelled.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Call
import retrofit2.Callback

object SubmitSbpCounterPairIgnore : (Pair<Call<SbpSubmitModel>, Callback<SbpSubmitModel>>) -> Unit {
    override fun invoke(it: Pair<Call<SbpSubmitModel>, Callback<SbpSubmitModel>>) {
        // ignore
    }
}
