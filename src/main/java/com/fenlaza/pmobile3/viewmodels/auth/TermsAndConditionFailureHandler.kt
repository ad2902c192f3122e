/*
 * Wraps an optional message callback in a response handler that passes on the response's HTTP
 * status message.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.b2b.TermsAndConditionModel

import retrofit2.Response

val termsAndConditionFailureHandler: (((String) -> Unit)?) -> ((Response<TermsAndConditionModel>) -> Unit) = { callBackNonSuccess ->
    {
        callBackNonSuccess?.invoke(it.message())
    }
}
