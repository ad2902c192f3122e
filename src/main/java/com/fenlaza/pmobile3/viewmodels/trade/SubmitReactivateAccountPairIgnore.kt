/*
 * Discards a Retrofit call and callback pair without running or cancelling the call, giving
 * callers a do-nothing function value.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback

object SubmitReactivateAccountPairIgnore : (Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) -> Unit {
    override fun invoke(it: Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) {
        // ignore
    }
}
