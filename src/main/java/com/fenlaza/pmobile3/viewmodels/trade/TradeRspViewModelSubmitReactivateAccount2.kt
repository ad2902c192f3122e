/*
 * Stateless singleton function object for a Retrofit response of the base response model.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

/**
 * Function submitReactivateAccount
 * Ignores the response of BaseResponseModel.
 * */
object TradeRspViewModelSubmitReactivateAccount2 :
    (Response<BaseResponseModel>) -> Unit {
    /**
     * Returns at once, even when the body is null or the call failed.
     */
    override fun invoke(p1: Response<BaseResponseModel>) {
    }
}
