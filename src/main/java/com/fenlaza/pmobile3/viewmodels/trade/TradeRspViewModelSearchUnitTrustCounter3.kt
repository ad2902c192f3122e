package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterModel
import retrofit2.Call
import retrofit2.Callback

/*
 * Function searchUnitTrustCounter.
 * Ignores the pair of call and callback of UnitTrustCounterModel.
 * */
object TradeRspViewModelSearchUnitTrustCounter3 :
    (Pair<Call<UnitTrustCounterModel>, Callback<UnitTrustCounterModel>>) -> Unit {
    /**
     * Neither the call nor the callback is used, so nothing is retried or enqueued here.
     */
    override fun invoke(p1: Pair<Call<UnitTrustCounterModel>, Callback<UnitTrustCounterModel>>) {
    }
}
