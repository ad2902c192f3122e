/*
 * Posts the reject-requote response body to viewModel.mRejectStatus. Because it uses postValue, it
 * can run off the main thread, and a null body posts nothing.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

import retrofit2.Response

internal class RejectRequotedResponseHandler(
    private val viewModel: TradeViewModel,
) : (Response<BaseResponseModel>) -> Unit {
    override fun invoke(response: Response<BaseResponseModel>) {
        response.body()?.let {
            viewModel.mRejectStatus.postValue(it)
        }
    }
}
