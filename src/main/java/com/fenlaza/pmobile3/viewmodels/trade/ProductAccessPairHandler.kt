/*
 * Stateless handler for a ProductAccess call paired with its callback. Invoking it has no effect
 * on either one or on any view-model state.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback

internal object ProductAccessPairHandler : (Pair<Call<ProductAccess>, Callback<ProductAccess>>) -> Unit {
    override fun invoke(pair: Pair<Call<ProductAccess>, Callback<ProductAccess>>) {
        // The call reference is not kept.
    }
}
