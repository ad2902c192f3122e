/*
 * Receives a validate-order call with its callback, and the empty invoke leaves both unstarted and
 * untouched.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.ValidateOrderModel
import retrofit2.Call
import retrofit2.Callback

internal object ValidateOrderCallHandler : (Pair<Call<ValidateOrderModel>, Callback<ValidateOrderModel>>) -> Unit {

    override fun invoke(callPair: Pair<Call<ValidateOrderModel>, Callback<ValidateOrderModel>>) {

    }
}
