/*
 * Discards a Retrofit call and callback pair for SbpSubmitModel and runs nothing; its type matches
 * SubmitSbpCounterPairIgnore.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Call
import retrofit2.Callback

object ValidateAmendPairIgnore : (Pair<Call<SbpSubmitModel>, Callback<SbpSubmitModel>>) -> Unit {
    override fun invoke(it: Pair<Call<SbpSubmitModel>, Callback<SbpSubmitModel>>) {
        // ignore
    }
}
