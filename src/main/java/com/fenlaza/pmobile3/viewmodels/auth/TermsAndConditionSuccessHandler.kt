/*
 * Wraps an optional callback in a response handler that forwards the parsed body, and skips the
 * callback when the body is null.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.b2b.TermsAndConditionModel

import retrofit2.Response

val termsAndConditionSuccessHandler: (((TermsAndConditionModel) -> Unit)?)
    -> ((Response<TermsAndConditionModel>) -> Unit) = { callBackSuccess ->
    { response ->
        response.body()?.let {
            callBackSuccess?.invoke(it)
        }
    }
}
