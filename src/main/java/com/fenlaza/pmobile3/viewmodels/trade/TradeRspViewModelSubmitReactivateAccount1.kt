package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

/**
 * Function submitReactivateAccount
 * Calls callback when the response has a body.
 * @param callback is function callback
 * */
class TradeRspViewModelSubmitReactivateAccount1(
    private val callback: () -> Unit
) : (Response<BaseResponseModel>) -> Unit {
    override fun invoke(reactiveResponse: Response<BaseResponseModel>) {
        // Only whether a body exists is checked; its contents and the status code are not looked
        // at.
        if (reactiveResponse.body() != null) callback.invoke()
    }
}
