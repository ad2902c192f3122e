/*
 * Accepts a pending SubmitModel call paired with its callback and ignores both, so no request runs
 * here.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SubmitModel
import retrofit2.Call
import retrofit2.Callback

internal object SubmitOrderCallNoOp : (Pair<Call<SubmitModel>, Callback<SubmitModel>>) -> Unit {

    override fun invoke(pair: Pair<Call<SubmitModel>, Callback<SubmitModel>>) {
    }

}
