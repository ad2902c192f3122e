package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Response

/*
 * Function reactivateUser.
 * Ignores the response of SbpSubmitModel.
 * */
object TradeRspViewModelReactivateUser2 : (Response<SbpSubmitModel>) -> Unit {
    /**
     * The response is dropped unread, so reactivateUser gets no result here.
     */
    override fun invoke(p1: Response<SbpSubmitModel>) {
    }
}
