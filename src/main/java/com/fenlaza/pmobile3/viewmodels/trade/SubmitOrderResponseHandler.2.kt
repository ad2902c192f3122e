package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SubmitModel
import retrofit2.Response

internal class SubmitOrderResponseHandler(
    private val onFinish: (String) -> Unit
) : (Response<SubmitModel>) -> Unit {

    override fun invoke(response: Response<SubmitModel>) {
        // A missing body or null msg reaches onFinish as an empty string, never null.
        onFinish(response.body()?.msg ?: "")
    }

}
