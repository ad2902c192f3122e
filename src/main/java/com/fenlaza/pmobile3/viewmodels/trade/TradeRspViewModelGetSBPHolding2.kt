package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpHoldingModel
import retrofit2.Response

/*
 * Function getSBPHolding.
 * Ignores the response of SbpHoldingModel.
 * */
object TradeRspViewModelGetSBPHolding2 : (Response<SbpHoldingModel>) -> Unit {
    /**
     * The response is dropped unread, including its body and status.
     */
    override fun invoke(p1: Response<SbpHoldingModel>) {
    }
}
