/*
 * Function object that takes a Call and Callback pair and ignores it, for update-filter requests
 * needing no handling.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback

internal object UpdateFilterCallNoOp : (Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) -> Unit {
    override fun invoke(it: Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) {
    }
}
