/*
 * Accepts a fund info call with its callback and does nothing with either, so the request is
 * discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeFundInfoModel
import retrofit2.Call
import retrofit2.Callback

object TradeFundInfoRequestIgnored : (Pair<Call<TradeFundInfoModel>, Callback<TradeFundInfoModel>>) -> Unit {
    override fun invoke(it: Pair<Call<TradeFundInfoModel>, Callback<TradeFundInfoModel>>) {
    }
}
