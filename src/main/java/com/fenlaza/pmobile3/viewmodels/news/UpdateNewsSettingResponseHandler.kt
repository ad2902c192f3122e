/*
 * Adapts onFinish into a handler for update-news-setting responses; every response, whatever its
 * status or body, only runs onFinish.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.UpdateNewsSettingModel
import retrofit2.Response

internal class UpdateNewsSettingResponseHandler(private val onFinish: () -> Unit) :
    (Response<UpdateNewsSettingModel>) -> Unit {
    override fun invoke(it: Response<UpdateNewsSettingModel>) {
        onFinish.invoke()
    }
}
