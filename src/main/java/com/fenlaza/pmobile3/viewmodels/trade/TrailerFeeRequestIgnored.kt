/*
 * Accepts a trailer fee call with its callback and does nothing with either, so the request is
 * discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TrailerFeeModel
import retrofit2.Call
import retrofit2.Callback

object TrailerFeeRequestIgnored : (Pair<Call<TrailerFeeModel>, Callback<TrailerFeeModel>>) -> Unit {
    override fun invoke(it: Pair<Call<TrailerFeeModel>, Callback<TrailerFeeModel>>) {}
}
