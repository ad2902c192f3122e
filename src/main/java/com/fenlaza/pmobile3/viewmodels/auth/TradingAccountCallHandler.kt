/*
 * Holds a handler for a trade-account Retrofit call paired with its callback; its body ignores
 * both.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.TradeAccountModel

import retrofit2.Call
import retrofit2.Callback

val tradingAccountCallHandler: (Pair<Call<TradeAccountModel>, Callback<TradeAccountModel>>) -> Unit = {
}
