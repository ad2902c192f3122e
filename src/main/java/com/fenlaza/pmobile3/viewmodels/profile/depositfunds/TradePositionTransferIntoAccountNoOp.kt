/*
 * Provides a do-nothing handler for a Retrofit call paired with its callback, both typed on
 * TransftoAcctsContainerModel.
 */
package com.fenlaza.pmobile3.viewmodels.profile.depositfunds

import com.fenlaza.pmobile3.model.responseapimodel.TransftoAcctsContainerModel
import retrofit2.Call
import retrofit2.Callback

/**
 * Can be passed wherever this function type is expected; its invoke is empty, so the call never
 * runs and the callback never fires.
 */
internal object TradePositionTransferIntoAccountNoOp :
    (Pair<Call<TransftoAcctsContainerModel>, Callback<TransftoAcctsContainerModel>>) -> Unit {
    // Ignores the call/callback pair it is given.
    override fun invoke(it: Pair<Call<TransftoAcctsContainerModel>, Callback<TransftoAcctsContainerModel>>) {}
}
