/*
 * Accepts a Retrofit call paired with its callback for transaction history and does nothing with
 * either, so this handler never starts the call.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel

import retrofit2.Call
import retrofit2.Callback

internal object OrderDetailFutureHandler : (Pair<Call<TransactionHistoryFxModel>, Callback<TransactionHistoryFxModel>>) -> Unit {
    override fun invoke(it: Pair<Call<TransactionHistoryFxModel>, Callback<TransactionHistoryFxModel>>) {}
}
