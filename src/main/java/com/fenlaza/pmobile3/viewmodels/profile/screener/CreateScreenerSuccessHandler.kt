/*
 * Adapts an optional no-argument callback into a handler for a CreateScreenerDataModel response,
 * and ignores the response itself.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.CreateScreenerDataModel
import retrofit2.Response

internal class CreateScreenerSuccessHandler constructor(private val onSuccess: (() -> Unit)?): (Response<CreateScreenerDataModel>) -> Unit {

    override fun invoke(it: Response<CreateScreenerDataModel>) {
        // A null onSuccess makes this a no-op.
        onSuccess?.invoke()
    }

}
