package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpHoldingModel
import retrofit2.Call
import retrofit2.Callback

/*
 * Function getSBPHolding.
 * Ignores the pair of call and callback of SbpHoldingModel.
 * */
object TradeRspViewModelGetSBPHolding3 :
    (Pair<Call<SbpHoldingModel>, Callback<SbpHoldingModel>>) -> Unit {
    /**
     * Neither the call nor the callback is used, so nothing is retried here.
     */
    override fun invoke(p1: Pair<Call<SbpHoldingModel>, Callback<SbpHoldingModel>>) {
    }
}
