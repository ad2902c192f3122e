package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Response

/**
 * Function submitAmend
 * Ignores the response of SbpSubmitModel.
 *
 * */
object TradeRspViewModelSubmitAmend2 : (Response<SbpSubmitModel>) -> Unit {
    /**
     * The response is dropped unread, so submitAmend gets no result here.
     */
    override fun invoke(p1: Response<SbpSubmitModel>) {
    }
}
