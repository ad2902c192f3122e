package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpTransactionModel
import retrofit2.Call
import retrofit2.Callback

/*
 * Function getSBPTransaction.
 * Ignores the pair of call and callback of SbpTransactionModel.
 * */
object TradeRspViewModelGetSBPTransaction3 :
    (Pair<Call<SbpTransactionModel>, Callback<SbpTransactionModel>>) -> Unit {
    /**
     * Neither the call nor the callback is used, so nothing is retried here.
     */
    override fun invoke(p1: Pair<Call<SbpTransactionModel>, Callback<SbpTransactionModel>>) {
    }
}
