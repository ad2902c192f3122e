/*
 * Accepts a submit call with its callback and does nothing with either, so the request is
 * discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SubmitModel
import retrofit2.Call
import retrofit2.Callback

object SubmitOrderRequestIgnored : (Pair<Call<SubmitModel>, Callback<SubmitModel>>) -> Unit {
    override fun invoke(it: Pair<Call<SubmitModel>, Callback<SubmitModel>>) {}
}
