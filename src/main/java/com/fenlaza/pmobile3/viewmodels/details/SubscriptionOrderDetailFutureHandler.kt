/*
 * Accepts a Retrofit call for subscription bond order detail, paired with its callback, and does
 * nothing with either, so this handler never starts the call.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.SubscriptionOrderDetailBondsModel

import retrofit2.Call
import retrofit2.Callback

internal object SubscriptionOrderDetailFutureHandler : (Pair<Call<SubscriptionOrderDetailBondsModel>, Callback<SubscriptionOrderDetailBondsModel>>) -> Unit {
    override fun invoke(it: Pair<Call<SubscriptionOrderDetailBondsModel>, Callback<SubscriptionOrderDetailBondsModel>>) {}
}
