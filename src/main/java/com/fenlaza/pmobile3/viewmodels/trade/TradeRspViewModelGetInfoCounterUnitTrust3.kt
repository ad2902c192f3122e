package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import retrofit2.Call
import retrofit2.Callback

/*
 * Function getInfoCounterUnitTrust.
 * Ignores the pair of call and callback of UnitTrustCounterInfoModel.
 * */

object TradeRspViewModelGetInfoCounterUnitTrust3 :
    (Pair<Call<UnitTrustCounterInfoModel>, Callback<UnitTrustCounterInfoModel>>) -> Unit {
    /**
     * Neither the call nor the callback is used, so nothing is retried or enqueued from here.
     */
    override fun invoke(p1: Pair<Call<UnitTrustCounterInfoModel>, Callback<UnitTrustCounterInfoModel>>) {
    }
}
