/*
 * Receives the pair of a non-success validate-order call and its callback, and its empty invoke
 * leaves both untouched.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.ValidateOrderModel
import retrofit2.Call
import retrofit2.Callback

internal object ValidateOrderNonSuccessCallHandler : (Pair<Call<ValidateOrderModel>, Callback<ValidateOrderModel>>) -> Unit {

    override fun invoke(callPair: Pair<Call<ValidateOrderModel>, Callback<ValidateOrderModel>>) {

    }
}
