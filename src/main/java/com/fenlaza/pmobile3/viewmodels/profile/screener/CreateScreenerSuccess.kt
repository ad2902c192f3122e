/*
 * On a successful create-screener response, runs the caller's callback first and then clears the
 * view model's preview and user-setting live data, so the callback still sees the old values; the
 * response body is ignored.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.CreateScreenerDataModel
import retrofit2.Response

private class CreateScreenerSuccess(
    private val callbackSuccess: () -> Unit,
    private val viewModel: FilterScreenerViewModel
) : (Response<CreateScreenerDataModel>) -> Unit {

    override fun invoke(response: Response<CreateScreenerDataModel>) {
        callbackSuccess()
        viewModel.screenerPreviewLiveData.value = null
        viewModel.userScreenerSetting.value = null
    }
}
