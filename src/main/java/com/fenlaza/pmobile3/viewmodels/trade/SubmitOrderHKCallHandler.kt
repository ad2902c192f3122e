/*
 * Accepts a SubmitModel call and its callback as one pair and does nothing with them.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SubmitModel
import retrofit2.Call
import retrofit2.Callback

internal object SubmitOrderHKCallHandler : (Pair<Call<SubmitModel>, Callback<SubmitModel>>) -> Unit {

    override fun invoke(callPair: Pair<Call<SubmitModel>, Callback<SubmitModel>>) {

    }
}
