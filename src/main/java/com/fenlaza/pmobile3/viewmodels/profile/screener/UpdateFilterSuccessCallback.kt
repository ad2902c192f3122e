/*
 * Adapts an optional no-argument action into a Response handler; the response itself is ignored.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

internal class UpdateFilterSuccessCallback(private val onSuccess: (() -> Unit)?) : (Response<BaseResponseModel>) -> Unit {
    override fun invoke(result: Response<BaseResponseModel>) {
        // A null onSuccess makes this do nothing.
        onSuccess?.invoke()
    }

}
