/*
 * A handler for a call-and-callback pair of the update-news-setting request that does nothing with
 * the pair it receives.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.UpdateNewsSettingModel
import retrofit2.Call
import retrofit2.Callback

internal object UpdateNewsSettingNoOp :
    (Pair<Call<UpdateNewsSettingModel>, Callback<UpdateNewsSettingModel>>) -> Unit {
    override fun invoke(it: Pair<Call<UpdateNewsSettingModel>, Callback<UpdateNewsSettingModel>>) {
    }
}
