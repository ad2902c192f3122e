/*
 * Passes the message of a failed response to a string callback.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

internal class BaseResponseFailureHandler constructor(private val doOnFailure: (String) -> Unit): (BaseResponseModel?) -> Unit {

    override fun invoke(response: BaseResponseModel?) {
        // A null response and a null msg both pass an empty string.
        doOnFailure(response?.msg ?: "")
    }

}
