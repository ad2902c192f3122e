/*
 * Accepts a Retrofit call paired with an optional callback for NewsSettingModel and does nothing
 * with either.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.NewsSettingModel
import retrofit2.Call
import retrofit2.Callback

internal object NewsSettingNoOp : (Pair<Call<NewsSettingModel>, Callback<NewsSettingModel>?>) -> Unit {
    override fun invoke(it: Pair<Call<NewsSettingModel>, Callback<NewsSettingModel>?>) = Unit
}
