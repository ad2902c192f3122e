/*
 * RejectRequotedLoader uses this as its onFailure handler. It receives the failed call with its
 * callback and does nothing, so a failure posts nothing to mRejectStatus.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback

internal object RejectRequotedPairHandler : (Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) -> Unit {
    override fun invoke(pair: Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) {
        // The call reference is not kept.
    }
}
