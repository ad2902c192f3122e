/*
 * Passes the message of a successful response to a string callback, as addCounterToWatchListGroup
 * does.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

internal class BaseResponseSuccessHandler constructor(private val doOnSuccess: (String) -> Unit): (BaseResponseModel?) -> Unit {

    override fun invoke(response: BaseResponseModel?) {
        // If there is no response or no message, an empty string is passed.
        doOnSuccess(response?.msg ?: "")
    }

}
