/*
 * Stateless handler for a MeCurrencyModel call paired with its callback. Invoking it leaves both
 * the call and the callback untouched.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.MeCurrencyModel

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback

internal object ProfileItemPairHandler : (Pair<Call<MeCurrencyModel>, Callback<MeCurrencyModel>>) -> Unit {
    override fun invoke(pair: Pair<Call<MeCurrencyModel>, Callback<MeCurrencyModel>>) {
        // The call reference is not kept.
    }
}
