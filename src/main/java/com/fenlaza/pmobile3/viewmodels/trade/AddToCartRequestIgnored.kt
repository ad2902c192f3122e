/*
 * Accepts a Retrofit call paired with its callback and does nothing with either, so the request is
 * discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback

object AddToCartRequestIgnored : (Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) -> Unit {
    override fun invoke(it: Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) {
    }
}
