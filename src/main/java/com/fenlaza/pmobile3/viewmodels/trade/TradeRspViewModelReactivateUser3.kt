package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Call
import retrofit2.Callback

/*
 * Function reactivateUser.
 * Ignores the pair of call and callback of SbpSubmitModel.
 * */
object TradeRspViewModelReactivateUser3 :
    (Pair<Call<SbpSubmitModel>, Callback<SbpSubmitModel>>) -> Unit {
    /**
     * Neither the call nor the callback is used, so nothing is retried here.
     */
    override fun invoke(p1: Pair<Call<SbpSubmitModel>, Callback<SbpSubmitModel>>) {
    }
}
