/*
 * Passes the body of a B2B authenticate response to the optional onFinish callback.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import retrofit2.Response

class AuthenticateB2BFinishHandler(private val onFinish: ((AuthenticateModel) -> Unit)?) : (Response<AuthenticateModel>) -> Unit {

    override fun invoke(it: Response<AuthenticateModel>) {
        // A null body or a null onFinish skips the call.
        it.body()?.let { model -> onFinish?.invoke(model) }
    }
}
