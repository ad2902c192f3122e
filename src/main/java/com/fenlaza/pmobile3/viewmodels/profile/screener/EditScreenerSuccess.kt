/*
 * Success handler for an edit call: it ignores the response and runs the optional onSuccess hook,
 * skipping it when null.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

private class EditScreenerSuccess(
    private val onSuccess: (() -> Unit)?
) : (Response<BaseResponseModel>) -> Unit {
    override fun invoke(response: Response<BaseResponseModel>) {
        onSuccess?.invoke()
    }
}
