/*
 * Failure handler for an edit call: it ignores the call and callback pair and runs the optional
 * onFailure hook, doing nothing when the hook is null.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback

private class EditScreenerFailure(
    private val onFailure: (() -> Unit)?
) : (Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) -> Unit {
    override fun invoke(it: Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) {
        onFailure?.invoke()
    }
}
