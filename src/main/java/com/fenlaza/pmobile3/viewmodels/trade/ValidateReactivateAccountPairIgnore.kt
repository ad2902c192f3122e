/*
 * Discards a Retrofit call and callback pair typed to ReactivateValidateRSPModel, so the call is
 * neither executed, enqueued nor cancelled here.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.ReactivateValidateRSPModel
import retrofit2.Call
import retrofit2.Callback

object ValidateReactivateAccountPairIgnore : (Pair<Call<ReactivateValidateRSPModel>, Callback<ReactivateValidateRSPModel>>) -> Unit {
    override fun invoke(it: Pair<Call<ReactivateValidateRSPModel>, Callback<ReactivateValidateRSPModel>>) {
        // ignore
    }
}
