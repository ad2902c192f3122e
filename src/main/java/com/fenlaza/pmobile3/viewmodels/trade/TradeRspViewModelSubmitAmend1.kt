package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import retrofit2.Response

/**
 * Function submitAmend
 * Passes the SbpSubmitModel body of the response to onFinish, if there is one.
 * @param onFinish is function callback of SbpSubmitModel
 *
 * */
class TradeRspViewModelSubmitAmend1(
    private val onFinish: (SbpSubmitModel) -> Unit
) : (Response<SbpSubmitModel>) -> Unit {
    override fun invoke(amendResponse: Response<SbpSubmitModel>) {
        // A null body returns early, so onFinish is never called with null.
        val amendData = amendResponse.body() ?: return
        // Called at most once per response, and only when the body exists.
        onFinish.invoke(amendData)
    }
}
