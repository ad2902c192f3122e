/*
 * Accepts a fund validation call with its callback and does nothing with either, so the request is
 * discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeFundValidateModel
import retrofit2.Call
import retrofit2.Callback

object ValidateTradeFundRequestIgnored : (Pair<Call<TradeFundValidateModel>, Callback<TradeFundValidateModel>>) -> Unit {
    override fun invoke(it: Pair<Call<TradeFundValidateModel>, Callback<TradeFundValidateModel>>) {
    }
}
