/*
 * Takes the call-and-callback pair for the ValidateOrderFX response, and since invoke is empty,
 * the request is never issued here.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX
import retrofit2.Call
import retrofit2.Callback

internal object ValidateOrderFXCallHandler : (Pair<Call<ValidateOrderFX>, Callback<ValidateOrderFX>>) -> Unit {

    override fun invoke(callPair: Pair<Call<ValidateOrderFX>, Callback<ValidateOrderFX>>) {

    }
}
